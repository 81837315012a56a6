// Stand-in for Minecraft 1.19.4's Minecraft (SRG names): the one client, with its player and its single-player server.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	/** No screen is ever open here. */
	public Object f_91080_;
	public final MinecraftServer server;

	public Minecraft(MinecraftServer server) {
		this.server = server;
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}
}
