/*
 * Turns a key press into a step back to the previous Made in Heaven stage. The message holds two
 * ints and is decoded on arrival. Its handler then schedules
 * MadeInHeavenPreviousStageActivationProcedure on the main thread for the player who sent it,
 * using that player's position. Its channel id is assigned when registerMessage runs at common
 * setup.
 */
package net.mcreator.timelesspower.network;

import java.util.function.Supplier;

import net.mcreator.timelesspower.TimelesspowerMod;
import net.mcreator.timelesspower.procedures.MadeInHeavenPreviousStageActivationProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MadeInHeavenPreviousStageMessage {
	int type, pressedms;

	public MadeInHeavenPreviousStageMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public MadeInHeavenPreviousStageMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(MadeInHeavenPreviousStageMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(MadeInHeavenPreviousStageMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued rather than run inline, because world changes belong on the main
		// thread and not on the network thread that calls handler.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(entity.m_20183_()))
			return;
		// A message whose type is not 0 is accepted but has no effect.
		if (type == 0) {
			MadeInHeavenPreviousStageActivationProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registering through the shared helper puts this message on the common channel and its
		// shared id counter.
		TimelesspowerMod.addNetworkMessage(MadeInHeavenPreviousStageMessage.class, MadeInHeavenPreviousStageMessage::buffer, MadeInHeavenPreviousStageMessage::new, MadeInHeavenPreviousStageMessage::handler);
	}
}
