// Stand-in for Minecraft 1.19.4's PlayerList (SRG names): the players on the server.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import standin.StandInGame;

public class PlayerList {
	public final List<ServerPlayer> players = new ArrayList<>();

	public ServerPlayer getPlayerByName(String name) {
		return players.stream().filter(p -> p.m_7755_().getString().equals(name)).findFirst().orElse(null);
	}

	public void m_240416_(Component message, boolean overlay) {
		// Ignores overlay and prints; Minecraft sends it to each player.
		StandInGame.print("[broadcast] " + message.getString());
	}
}
