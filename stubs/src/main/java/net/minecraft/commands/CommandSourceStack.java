// Stand-in for Minecraft 1.19.4's CommandSourceStack (SRG names): who runs a command, where and with what permission.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final ServerLevel level;
	private final int permission;
	private final String textName;
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server,
			@Nullable Entity entity) {
		// Position, rotation, display name and server are dropped here, while the game keeps them.
		this(source, level, permission, textName, entity, false);
	}

	private CommandSourceStack(CommandSource source, ServerLevel level, int permission, String textName, Entity entity, boolean silent) {
		this.source = source;
		this.level = level;
		this.permission = permission;
		this.textName = textName;
		this.entity = entity;
		this.silent = silent;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, level, permission, textName, entity, true);
	}

	public String getTextName() {
		return textName;
	}

	public void sendFailure(Component message) {
		// The game also checks that the source accepts failures and reddens the text.
		if (!silent)
			source.sendSystemMessage(message);
	}
}
