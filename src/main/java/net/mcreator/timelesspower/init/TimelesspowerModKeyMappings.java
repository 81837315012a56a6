/*
 * Declares three client key bindings in one category, with X, Z and C as their default keys, and
 * registers them on the mod bus. Each binding overrides m_7249_ to spot the moment its key goes
 * down. At that moment it sends the matching message to the server and also runs that message's
 * pressAction on the client, passing f_91074_ from the Minecraft instance and two zeros. A nested
 * listener calls m_90859_ on all three bindings on each client tick while f_91080_ is null.
 */
package net.mcreator.timelesspower.init;

import net.mcreator.timelesspower.TimelesspowerMod;
import net.mcreator.timelesspower.network.MadeInHeavenActivateSelfSpeedupMessage;
import net.mcreator.timelesspower.network.MadeInHeavenNextStageMessage;
import net.mcreator.timelesspower.network.MadeInHeavenPreviousStageMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TimelesspowerModKeyMappings {
	public static final KeyMapping MADE_IN_HEAVEN_NEXT_STAGE = new KeyMapping("key.timelesspower.made_in_heaven_next_stage", GLFW.GLFW_KEY_X, "key.categories.timelesspower") {
		// Holds the down state from the previous call. Each anonymous binding has its own copy, so
		// the three keys track their edges independently.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fires only on a false-to-true change. A held key reporting true, true, true triggers
			// once, and a release (false) never triggers.
			if (this.isDownOld != isDown && isDown) {
				TimelesspowerMod.PACKET_HANDLER.sendToServer(new MadeInHeavenNextStageMessage(0, 0));
				// The action runs locally at once as well as being sent to the server, with both
				// int arguments fixed at 0.
				MadeInHeavenNextStageMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated on every call, releases included, so the next press after a release counts
			// as a new edge.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping MADE_IN_HEAVEN_PREVIOUS_STAGE = new KeyMapping("key.timelesspower.made_in_heaven_previous_stage", GLFW.GLFW_KEY_Z, "key.categories.timelesspower") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				TimelesspowerMod.PACKET_HANDLER.sendToServer(new MadeInHeavenPreviousStageMessage(0, 0));
				MadeInHeavenPreviousStageMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping MADE_IN_HEAVEN_ACTIVATE_SELF_SPEEDUP = new KeyMapping("key.timelesspower.made_in_heaven_activate_self_speedup", GLFW.GLFW_KEY_C, "key.categories.timelesspower") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				TimelesspowerMod.PACKET_HANDLER.sendToServer(new MadeInHeavenActivateSelfSpeedupMessage(0, 0));
				MadeInHeavenActivateSelfSpeedupMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MADE_IN_HEAVEN_NEXT_STAGE);
		event.register(MADE_IN_HEAVEN_PREVIOUS_STAGE);
		event.register(MADE_IN_HEAVEN_ACTIVATE_SELF_SPEEDUP);
	}

	/**
	 * Uses the default Forge bus rather than the mod bus, because client tick events are posted on
	 * the Forge bus.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// There is no phase check, so when f_91080_ is null the three m_90859_ calls run in
			// both the start and end phase of every client tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				MADE_IN_HEAVEN_NEXT_STAGE.m_90859_();
				MADE_IN_HEAVEN_PREVIOUS_STAGE.m_90859_();
				MADE_IN_HEAVEN_ACTIVATE_SELF_SPEEDUP.m_90859_();
			}
		}
	}
}
