/*
 * Toggles the SELF_SPEEDUP mob effect on an entity when it holds the MADE_IN_HEAVEN item and the
 * world-wide made_in_heaven_status flag is set. The item check comes first, then the world flag,
 * then whether the effect is already present. Together these pick one outcome: remove the effect
 * with a notice, add it with a notice and a sound, or send a notice that the power is inactive or
 * the item is missing. Notices go out only when the player's level reports m_5776_ false.
 */
package net.mcreator.timelesspower.procedures;

import net.mcreator.timelesspower.init.TimelesspowerModItems;
import net.mcreator.timelesspower.init.TimelesspowerModMobEffects;
import net.mcreator.timelesspower.network.TimelesspowerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SelfSpeedupActivationProcedure {
	/**
	 * x, y and z only place the activation sound. The world supplies the shared MapVariables and
	 * plays the sound, and the entity supplies the stacks, the effects and the per-player
	 * settings. A null entity returns at once and nothing happens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The item may be in either of the two stacks read through m_21205_ and m_21206_. A
		// non-living entity is tested against ItemStack.f_41583_ instead, so it falls to the
		// item_required branch, which messages only players.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TimelesspowerModItems.MADE_IN_HEAVEN.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.m_41720_() == TimelesspowerModItems.MADE_IN_HEAVEN.get()) {
			// made_in_heaven_status is world-level state from MapVariables and is shared by every
			// entity. While it is false the effect is neither added nor removed.
			if (TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_status) {
				// The effect's presence is the on/off state: if it is present this call turns it
				// off, and if it is absent this call turns it on.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TimelesspowerModMobEffects.SELF_SPEEDUP.get())) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(TimelesspowerModMobEffects.SELF_SPEEDUP.get());
					// When the entity has no player-variables capability, a fresh PlayerVariables
					// supplies made_in_heaven_notifications, so the notice then depends on that
					// class's initial value.
					if ((entity.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimelesspowerModVariables.PlayerVariables())).made_in_heaven_notifications) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(
									Component.m_237113_(
											((Component.m_237115_("key.timelesspower.made_in_heaven.self_speedup_disabled")).getString())),
									false);
					}
				} else {
					// (int) Math.pow(60, 60) is far beyond int range and saturates to
					// Integer.MAX_VALUE, 2147483647 ticks. For players whose world stage is 1 to
					// 6, the tick procedure later re-adds the effect with its fourth flag true.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TimelesspowerModMobEffects.SELF_SPEEDUP.get(), (int) Math.pow(60, 60), 0, false, false));
					if ((entity.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimelesspowerModVariables.PlayerVariables())).made_in_heaven_notifications) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(
									Component.m_237113_(((Component.m_237115_("key.timelesspower.made_in_heaven.self_speedup_enabled")).getString())),
									false);
					}
					// The sound plays at x, y, z, which need not be the entity's position, and
					// only when the world does not report m_5776_ true.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("timelesspower:made_in_heaven_self_speedup")), SoundSource.PLAYERS, 1,
									1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("timelesspower:made_in_heaven_self_speedup")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							Component.m_237113_((Component.m_237115_("key.timelesspower.made_in_heaven.not_active")).getString()),
							false);
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(
						Component.m_237113_((Component.m_237115_("key.timelesspower.made_in_heaven.item_required")).getString()),
						false);
		}
	}
}
