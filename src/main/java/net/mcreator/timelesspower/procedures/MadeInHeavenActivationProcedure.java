/*
 * Toggles a world-wide Made in Heaven state when a living entity right-clicks with an item while
 * holding MADE_IN_HEAVEN in either of the two checked stacks. The shared MapVariables flag
 * made_in_heaven_status decides which way the toggle goes. When it is off, each listed player gets
 * start sounds, a delayed clock-ticking sound, an optional message and an item cooldown; then the
 * status and stage are set and synced, the first-stage procedure runs and hourglass commands are
 * issued. When it is on, the status and stage are reset, day and night speeds go back to 1, and
 * players get a stop sound, a message and the same cooldown. Per-player capability flags gate each
 * sound and message, but the cooldown is applied to every player regardless.
 */
package net.mcreator.timelesspower.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.timelesspower.TimelesspowerMod;
import net.mcreator.timelesspower.init.TimelesspowerModItems;
import net.mcreator.timelesspower.init.TimelesspowerModMobEffects;
import net.mcreator.timelesspower.network.TimelesspowerModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MadeInHeavenActivationProcedure {
	/**
	 * Forge calls this for item right-clicks; it passes the event's block position and the
	 * clicking entity to the shared body.
	 */
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Only an event whose hand matches the hand the entity itself reports goes on, so an event
		// for the other hand stops here and one click cannot toggle twice.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The test passes when either of the two stacks read from a living entity holds
		// MADE_IN_HEAVEN; a non-living entity is tested against ItemStack.f_41583_ in both places
		// instead.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TimelesspowerModItems.MADE_IN_HEAVEN.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == TimelesspowerModItems.MADE_IN_HEAVEN.get()) {
			// The world-wide status picks the branch: false activates and true deactivates, so
			// repeated clicks alternate between the two.
			if (!TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_status) {
				// Iterates a copy of the world's player list, so the loop walks a snapshot taken
				// before any command below runs.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// A player without the capability gets a fresh PlayerVariables, so its flags
					// take that class's defaults.
					if ((entityiterator.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimelesspowerModVariables.PlayerVariables())).made_in_heaven_sound_start) {
						// The voice flag picks both the start sound and how long the ticking sound
						// waits: 120 with voice, 20 without.
						if ((entityiterator.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TimelesspowerModVariables.PlayerVariables())).made_in_heaven_sound_voice) {
							{
								Entity _ent = entityiterator;
								// The command runs only on the server side and only when a server
								// is reachable. It runs as the player, at its position and
								// rotation, with permission level 4, so @s and ~ ~ ~ resolve to
								// that player.
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"playsound timelesspower:made_in_heaven_start master @s ~ ~ ~ 0.25 1");
								}
							}
							// The queued work captures this player, so the ticking sound later
							// plays for the same player after the delay of 120 passed here.
							TimelesspowerMod.queueServerWork(120, () -> {
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
														_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												"playsound timelesspower:made_in_heaven_clock_ticking master @s ~ ~ ~ 0.5 1");
									}
								}
							});
						} else {
							{
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"playsound timelesspower:made_in_heaven_start_novoice master @s ~ ~ ~ 0.25 1");
								}
							}
							// Same ticking sound as in the voiced branch, queued with the shorter
							// delay of 20.
							TimelesspowerMod.queueServerWork(20, () -> {
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
														_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												"playsound timelesspower:made_in_heaven_clock_ticking master @s ~ ~ ~ 0.5 1");
									}
								}
							});
						}
					}
					// Each listed player gets the message as its own notifications flag says.
					if ((entityiterator.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimelesspowerModVariables.PlayerVariables())).made_in_heaven_notifications) {
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(
									Component.m_237113_((Component.m_237115_("key.timelesspower.made_in_heaven.activated").getString())), false);
					}
					// The cooldown of 200 goes to every listed player, not just the activator, and
					// depends on no flag.
					if (entityiterator instanceof Player _player)
						_player.m_36335_().m_41524_(TimelesspowerModItems.MADE_IN_HEAVEN.get(), 200);
				}
				// Each field is written and then synced before the first-stage procedure is
				// called.
				TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_status = true;
				TimelesspowerModVariables.MapVariables.get(world).syncData(world);
				TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage = 1;
				TimelesspowerModVariables.MapVariables.get(world).syncData(world);
				MadeInHeavenFirstStageActivationProcedure.execute(world, x, y, z, entity);
				// Only the randomTickEffect command depends on the crops flag set by
				// MadeInHeavenAffectCropsProcedure; the potion, weather and block-entity commands
				// below run whenever the world is a ServerLevel. All of them run from a source at
				// the click position with permission level 4.
				if ((TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_affect_crops) && world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "hourglass config randomTickEffect ALWAYS");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "hourglass config potionEffect ALWAYS");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "hourglass config weatherEffect ALWAYS");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "hourglass config blockEntityEffect ALWAYS");
				// Math.pow(60, 60) is about 4.9e106, which the int cast clamps to
				// Integer.MAX_VALUE (2147483647), the longest duration an int allows. Amplifier 0
				// is the lowest level, and only the activator receives the effect.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(TimelesspowerModMobEffects.SELF_SPEEDUP.get(), (int) Math.pow(60, 60), 0));
			} else {
				// Deactivation resets the status to false and the stage to 0, syncing after each
				// write.
				TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_status = false;
				TimelesspowerModVariables.MapVariables.get(world).syncData(world);
				TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage = 0;
				TimelesspowerModVariables.MapVariables.get(world).syncData(world);
				// Day and night speed are set back to 1 through the hourglass command, run as a
				// level-4 source at the click position.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "hourglass config daySpeed 1");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "hourglass config nightSpeed 1");
				// Again walks a snapshot of the player list.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if ((entityiterator.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimelesspowerModVariables.PlayerVariables())).made_in_heaven_sound_stop) {
						{
							Entity _ent = entityiterator;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_()
										.m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.f_19853_.m_7654_(), _ent),
												"playsound timelesspower:made_in_heaven_stop master @s ~ ~ ~ 0.25 1");
							}
						}
					}
					// The speed-up effect is removed from every listed living player, whereas
					// activation gave it only to the activator.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21195_(TimelesspowerModMobEffects.SELF_SPEEDUP.get());
					if ((entityiterator.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimelesspowerModVariables.PlayerVariables())).made_in_heaven_notifications) {
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(
									Component.m_237113_((Component.m_237115_("key.timelesspower.made_in_heaven.stopped").getString())), false);
					}
					// Same cooldown of 200 as on activation, so turning the state off also blocks
					// the item for every listed player.
					if (entityiterator instanceof Player _player)
						_player.m_36335_().m_41524_(TimelesspowerModItems.MADE_IN_HEAVEN.get(), 200);
				}
			}
		}
	}
}
