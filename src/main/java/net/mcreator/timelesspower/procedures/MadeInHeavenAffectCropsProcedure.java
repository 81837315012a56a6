/*
 * Sets the world-wide made_in_heaven_affect_crops flag from the boolean command argument
 * affectCropsParameter, syncs it, and tells a player sender which value was set.
 * MadeInHeavenActivationProcedure reads this flag on activation to decide whether to issue the
 * randomTickEffect command.
 */
package net.mcreator.timelesspower.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.timelesspower.network.TimelesspowerModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MadeInHeavenAffectCropsProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (BoolArgumentType.getBool(arguments, "affectCropsParameter") == true) {
			TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_affect_crops = true;
			TimelesspowerModVariables.MapVariables.get(world).syncData(world);
			// The reply is one literal built from two translated strings, true1 followed by
			// affect_crops; the false branch uses false1.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component
						.m_237113_((Component.m_237115_("key.timelesspower.command.true1").getString()
								+ Component.m_237115_("key.timelesspower.command.affect_crops").getString())),
						false);
		} else {
			// A boolean argument that is not true is false, so every other call takes this branch.
			if (BoolArgumentType.getBool(arguments, "affectCropsParameter") == false) {
				TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_affect_crops = false;
				TimelesspowerModVariables.MapVariables.get(world).syncData(world);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component
							.m_237113_((Component.m_237115_("key.timelesspower.command.false1").getString()
									+ Component.m_237115_("key.timelesspower.command.affect_crops").getString())),
							false);
			}
		}
	}
}
