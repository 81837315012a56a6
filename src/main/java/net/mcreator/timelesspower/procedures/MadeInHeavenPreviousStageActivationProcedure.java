/*
 * Steps the Made in Heaven stage back by one while the world-wide status is on and the caller
 * holds MADE_IN_HEAVEN in either checked stack. The stored stage selects the procedure for the
 * stage below it: stage N calls the procedure for stage N-1. Every player with the sound_progress
 * flag then hears the same progress sound used for advancing. Stage 1 is the floor and only sends
 * a first-stage message. A missing item or an inactive status gives a message instead.
 */
package net.mcreator.timelesspower.procedures;

import java.util.ArrayList;

import net.mcreator.timelesspower.init.TimelesspowerModItems;
import net.mcreator.timelesspower.network.TimelesspowerModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MadeInHeavenPreviousStageActivationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Same held-item test as the other procedures; a non-living entity is tested against
		// ItemStack.f_41583_ for both stacks.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TimelesspowerModItems.MADE_IN_HEAVEN.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == TimelesspowerModItems.MADE_IN_HEAVEN.get()) {
			if (TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_status) {
				// Stages 2 to 6 can go back. For example, stage 4 calls the third-stage procedure,
				// and stage 2 calls the first-stage procedure, the same one activation calls. This
				// procedure writes no stage value itself.
				if (TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage >= 2) {
					if (TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage == 6) {
						MadeInHeavenFifthStageActivationProcedure.execute(world, x, y, z, entity);
					} else if (TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage == 5) {
						MadeInHeavenFourthStageActivationProcedure.execute(world, x, y, z, entity);
					} else if (TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage == 4) {
						MadeInHeavenThirdStageActivationProcedure.execute(world, x, y, z, entity);
					} else if (TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage == 3) {
						MadeInHeavenSecondStageActivationProcedure.execute(world, x, y, z, entity);
					} else if (TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage == 2) {
						MadeInHeavenFirstStageActivationProcedure.execute(world, x, y, z, entity);
					}
					// There is one playsound per listed player whose made_in_heaven_sound_progress
					// is set. The command runs as that player, so @s is each such player.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						if ((entityiterator.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TimelesspowerModVariables.PlayerVariables())).made_in_heaven_sound_progress) {
							{
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"playsound timelesspower:made_in_heaven_progress master @s ~ ~ ~ 0.25 1");
								}
							}
						}
					}
				} else if (TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage == 1) {
					// At stage 1 nothing moves back, and only the caller is told, if its
					// notifications flag is set. A stage of 0 or below matches no branch.
					if ((entity.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TimelesspowerModVariables.PlayerVariables())).made_in_heaven_notifications) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(
									Component.m_237113_((Component.m_237115_("key.timelesspower.made_in_heaven.stage_first1").getString())), false);
					}
				}
			} else {
				// Sent to a player caller whether or not its notifications flag is set.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							Component.m_237113_((Component.m_237115_("key.timelesspower.made_in_heaven.not_active").getString())), false);
			}
		} else {
			// Reached when neither checked stack holds the item, before the status is looked at.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(
						Component.m_237113_((Component.m_237115_("key.timelesspower.made_in_heaven.item_required").getString())), false);
		}
	}
}
