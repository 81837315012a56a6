/*
 * Each player tick, players carrying SELF_SPEEDUP get that effect and two vanilla effects,
 * f_19596_ and f_19598_, re-added with amplifiers set by the world-wide made_in_heaven_stage from
 * MapVariables. onPlayerTick is the Forge event entry, and the public execute overload runs the
 * same logic without an event. Stages 1 to 6 map to amplifiers 5, 8, 17, 26, 35 and 44, and any
 * other stage value changes nothing. Effects are added only when the entity's level reports
 * m_5776_ false.
 */
package net.mcreator.timelesspower.procedures;

import javax.annotation.Nullable;

import net.mcreator.timelesspower.init.TimelesspowerModMobEffects;
import net.mcreator.timelesspower.network.TimelesspowerModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SelfSpeedupOnEffectActiveTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in a START and an END phase. Filtering to END runs the logic once
		// per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * This overload passes a null event. The private body never reads its event argument, so the
	 * result matches a tick-driven call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// SELF_SPEEDUP acts as the switch: only entities that already have it, as added by
		// SelfSpeedupActivationProcedure, are boosted. Once the activation procedure removes it,
		// the re-adds stop.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TimelesspowerModMobEffects.SELF_SPEEDUP.get())) {
			// Each branch re-reads MapVariables.get(world), so the stage used is the world value
			// at that moment. A stage change shows up on the player's next tick.
			if (TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage == 1) {
				// SELF_SPEEDUP is re-added at amplifier 0 with the fourth flag true, where
				// activation passed false. The duration (int) Math.pow(60, 60) saturates to
				// Integer.MAX_VALUE, 2147483647.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(TimelesspowerModMobEffects.SELF_SPEEDUP.get(), (int) Math.pow(60, 60), 0, true, false));
				// Both vanilla effects always share one amplifier per stage. Stage 1 gives 5 to
				// each.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) Math.pow(60, 60), 5, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, (int) Math.pow(60, 60), 5, true, false));
			} else if (TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage == 2) {
				// Stage 2 raises both vanilla amplifiers from 5 to 8, while SELF_SPEEDUP stays at
				// 0.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(TimelesspowerModMobEffects.SELF_SPEEDUP.get(), (int) Math.pow(60, 60), 0, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) Math.pow(60, 60), 8, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, (int) Math.pow(60, 60), 8, true, false));
			} else if (TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage == 3) {
				// Stage 3 uses 17, and each later stage adds 9: stage 4 gets 26, stage 5 gets 35
				// (17 + 9 + 9), and stage 6 gets 44.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(TimelesspowerModMobEffects.SELF_SPEEDUP.get(), (int) Math.pow(60, 60), 0, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) Math.pow(60, 60), 17, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, (int) Math.pow(60, 60), 17, true, false));
			} else if (TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage == 4) {
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(TimelesspowerModMobEffects.SELF_SPEEDUP.get(), (int) Math.pow(60, 60), 0, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) Math.pow(60, 60), 26, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, (int) Math.pow(60, 60), 26, true, false));
			} else if (TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage == 5) {
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(TimelesspowerModMobEffects.SELF_SPEEDUP.get(), (int) Math.pow(60, 60), 0, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) Math.pow(60, 60), 35, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, (int) Math.pow(60, 60), 35, true, false));
			} else if (TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage == 6) {
				// Stage 6 is the highest stage handled. Stage 0 or a stage above 6 matches no
				// branch, so nothing is re-added and the effects already on the entity keep their
				// last amplifier.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(TimelesspowerModMobEffects.SELF_SPEEDUP.get(), (int) Math.pow(60, 60), 0, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) Math.pow(60, 60), 44, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, (int) Math.pow(60, 60), 44, true, false));
			}
		}
	}
}
