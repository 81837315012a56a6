/*
 * Stores the boolean command argument made_in_heaven_notifications in the field of the same name
 * on the entity's player-variables capability and pushes it with syncPlayerVariables. It then
 * confirms in chat with the notifications key text followed by the true2 or false2 key text.
 */
package net.mcreator.timelesspower.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.timelesspower.network.TimelesspowerModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TimelessPowerNotificationsParameterProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// getBool throws when the context has no boolean argument with this exact name, so the
		// command must declare it.
		if (BoolArgumentType.getBool(arguments, "made_in_heaven_notifications")) {
			// ifPresent skips the write and the sync when the capability is absent, but the
			// confirmation below is still sent.
			entity.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.made_in_heaven_notifications = true;
						// The sync runs after the assignment, so the pushed copy already holds the
						// new value.
						capability.syncPlayerVariables(entity);
					});
			if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				_player.m_5661_(Component.m_237113_(Component
						.m_237115_("key.timelesspower.command.notifications").getString()
						+ Component.m_237115_("key.timelesspower.command.true2").getString()), (false));
		} else {
			entity.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.made_in_heaven_notifications = false;
						capability.syncPlayerVariables(entity);
					});
			if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				_player.m_5661_(Component.m_237113_(Component
						.m_237115_("key.timelesspower.command.notifications").getString()
						+ Component.m_237115_("key.timelesspower.command.false2").getString()), (false));
		}
	}
}
