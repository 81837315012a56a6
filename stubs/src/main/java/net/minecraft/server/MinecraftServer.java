// Stand-in for Minecraft 1.19.4's MinecraftServer (SRG names): the overworld, players, commands, advancements and the tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final PlayerList playerList = new PlayerList();
	private final Queue<Runnable> received = new ConcurrentLinkedQueue<>();

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		// Only the overworld exists in this stub, so any other key gives null, whereas a Minecraft
		// server also holds the nether and the end.
		return dimension == Level.f_46428_ ? overworld : null;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	/** A message from the client, handled at the start of the next tick. */
	public void receive(Runnable message) {
		received.add(message);
	}

	public void tick() {
		for (Runnable message; (message = received.poll()) != null;)
			message.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		overworld.tick();
		for (ServerPlayer player : new ArrayList<>(playerList.players))
			player.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
