/*
 * Writes the boolean argument sound_stop into made_in_heaven_sound_stop on the player-variables
 * capability and syncs it. It then sends a player the sound_stop key text followed by the true or
 * false key text to show the stored state.
 */
package net.mcreator.timelesspower.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.timelesspower.network.TimelesspowerModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TimelessPowerSoundStopParameterProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// getBool reads the argument by the literal name sound_stop and throws if the parsed
		// command has no boolean argument by that name.
		if (BoolArgumentType.getBool(arguments, "sound_stop")) {
			entity.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.made_in_heaven_sound_stop = true;
						capability.syncPlayerVariables(entity);
					});
			if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				_player.m_5661_(Component.m_237113_(Component
						.m_237115_("key.timelesspower.command.sound_stop").getString()
						+ Component.m_237115_("key.timelesspower.command.true").getString()), (false));
		} else {
			// A false argument lands here and stores false, so running the command twice with the
			// same value leaves the flag unchanged.
			entity.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.made_in_heaven_sound_stop = false;
						// The sync must follow the assignment, or the pushed copy would hold the
						// old value.
						capability.syncPlayerVariables(entity);
					});
			// Only a Player with m_5776_() false gets this message; the flag change above happens
			// for any entity that has the capability.
			if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				_player.m_5661_(Component.m_237113_(Component
						.m_237115_("key.timelesspower.command.sound_stop").getString()
						+ Component.m_237115_("key.timelesspower.command.false").getString()), (false));
		}
	}
}
