// Stand-in for Forge 45's NetworkEvent: only the context a message handler gets.
package net.minecraftforge.network;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;

		public Context(@Nullable ServerPlayer sender) {
			this.sender = sender;
		}

		/** The player who sent the message, or null on the client. */
		@Nullable
		public ServerPlayer getSender() {
			return sender;
		}

		/** The work runs at once here. */
		public void enqueueWork(Runnable work) {
			work.run();
		}
	}
}
