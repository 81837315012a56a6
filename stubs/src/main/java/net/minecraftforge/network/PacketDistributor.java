// Stand-in for Forge 45's PacketDistributor: to one player, or to all; only the one client here can be reached.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> player) {
		return new PacketTarget(client -> client.m_7755_().getString().equals(((ServerPlayer) player.get()).m_7755_().getString()));
	}

	public PacketTarget noArg() {
		return new PacketTarget(client -> true);
	}

	public record PacketTarget(Predicate<Player> reaches) {
	}
}
