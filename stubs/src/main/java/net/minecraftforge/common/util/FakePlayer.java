// Stand-in for Forge 45's FakePlayer: a server player that is no one; messages to it are dropped.
package net.minecraftforge.common.util;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) {
		super(level.m_7654_(), level, name, 4);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
	}
}
