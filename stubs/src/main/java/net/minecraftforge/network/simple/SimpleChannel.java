// Stand-in for Forge 45's SimpleChannel: each message is encoded and decoded again before its handler runs; to the server it waits for the next tick.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Codec<?>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Codec<>(encoder, decoder, handler));
	}

	public <M> void sendToServer(M message) {
		Minecraft client = Minecraft.m_91087_();
		Consumer<ServerPlayer> delivery = encode(message);
		client.server.receive(() -> delivery.accept(client.server.m_6846_().getPlayerByName(client.f_91074_.m_7755_().getString())));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft client = Minecraft.m_91087_();
		Consumer<ServerPlayer> delivery = encode(message);
		if (client.f_91074_ != null && target.reaches().test(client.f_91074_))
			delivery.accept(null);
	}

	/** Encodes the message now; the returned delivery decodes it and runs its handler for the given sender. */
	@SuppressWarnings("unchecked")
	private <M> Consumer<ServerPlayer> encode(M message) {
		Codec<M> codec = (Codec<M>) messages.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		codec.encoder.accept(message, buffer);
		return sender -> {
			NetworkEvent.Context context = new NetworkEvent.Context(sender);
			codec.handler.accept(codec.decoder.apply(buffer), () -> context);
		};
	}
}
