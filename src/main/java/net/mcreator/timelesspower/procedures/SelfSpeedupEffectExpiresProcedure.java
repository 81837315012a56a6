package net.mcreator.timelesspower.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Runs when SELF_SPEEDUP is removed and takes away the speed and haste that
 * SelfSpeedupOnEffectActiveTickProcedure keeps up while it is on.
 */
public class SelfSpeedupEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19596_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19598_);
	}
}
