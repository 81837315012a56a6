/*
 * Keeps two kinds of mod state and mirrors them to clients. MapVariables holds the world-wide Made
 * in Heaven status, stage and crop flag: as saved data on the server and as one static copy on the
 * client. PlayerVariables holds each real player's sound, notification and condition flags as an
 * attached capability. Both convert to a CompoundTag, which is what gets saved and what the two
 * sync messages carry. Code that changes a field must call syncData or syncPlayerVariables
 * afterwards, or clients keep the old values.
 */
package net.mcreator.timelesspower.network;

import java.util.function.Supplier;

import net.mcreator.timelesspower.TimelesspowerMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TimelesspowerModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The two sync messages are added here in this order at common setup, so they take the
		// next two channel ids.
		TimelesspowerMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		TimelesspowerMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * On login the player receives both its own variables and the current world-wide state. A
		 * player without the capability is sent a fresh default object instead.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().f_19853_.m_5776_()) {
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
				TimelesspowerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(MapVariables.get(event.getEntity().f_19853_)));
			}
		}

		/**
		 * Respawn resends only the player's own variables; the world state is not sent again here.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player's capabilities must be revived before they can be read. Without this,
			// the lookup falls back to defaults and the clone loses every setting.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copies through an NBT round trip, so the clone keeps its own object. This runs for
			// every clone event, death included, which is how settings survive a respawn.
			clone.readNBT(original.writeNBT());
			// Invalidated again once the copy is done, which undoes the revive above.
			event.getOriginal().invalidateCaps();
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "timelesspower_mapvars";
		public boolean made_in_heaven_status = false;
		/**
		 * Status off and stage 0 mean inactive. The stage procedures store whole numbers from 1 to
		 * 6 here, as doubles.
		 */
		public double made_in_heaven_stage = 0;
		public boolean made_in_heaven_affect_crops = false;

		/**
		 * Builds a new instance and fills it from the tag; this is used both when saved data loads
		 * and when a sync message is decoded.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			made_in_heaven_status = nbt.m_128471_("made_in_heaven_status");
			made_in_heaven_stage = nbt.m_128459_("made_in_heaven_stage");
			made_in_heaven_affect_crops = nbt.m_128471_("made_in_heaven_affect_crops");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("made_in_heaven_status", made_in_heaven_status);
			nbt.m_128347_("made_in_heaven_stage", made_in_heaven_stage);
			nbt.m_128379_("made_in_heaven_affect_crops", made_in_heaven_affect_crops);
			return nbt;
		}

		/**
		 * Call this after any change. It calls m_77762_ on itself, and on a Level whose m_5776_ is
		 * false it also sends the whole object to all connected players.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				TimelesspowerMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * This is the client copy that get returns for any non-server accessor.
		 * SavedDataSyncMessage replaces the object itself, so a reference held across a sync keeps
		 * the old values.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// Whatever server accessor is passed, the lookup goes through the same Level.f_46428_
			// key and DATA_NAME, so all server callers share one instance. load reads stored data,
			// and the no-arg constructor is the fallback.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Replaces the whole client copy on the main thread instead of copying fields into it.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		/**
		 * Attaches to every player entity except FakePlayer. For fake players, callers' orElse
		 * branches supply a default instead.
		 */
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("timelesspower", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns exactly one PlayerVariables, which getCapability hands out and which
		 * saving and loading read and write.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Only this mod's capability is answered; any other is reported absent.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * For a new player, the sound and notification flags start on and the two condition flags
		 * start off.
		 */
		public boolean made_in_heaven_sound_start = true;
		public boolean made_in_heaven_sound_stop = true;
		public boolean made_in_heaven_sound_progress = true;
		public boolean made_in_heaven_sound_voice = true;
		public boolean made_in_heaven_notifications = true;
		public boolean condition_items_met = false;
		public boolean herobrine_diary_read = false;

		/**
		 * Sends only when given a ServerPlayer; for any other entity it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				TimelesspowerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("made_in_heaven_sound_start", made_in_heaven_sound_start);
			nbt.m_128379_("made_in_heaven_sound_stop", made_in_heaven_sound_stop);
			nbt.m_128379_("made_in_heaven_sound_progress", made_in_heaven_sound_progress);
			nbt.m_128379_("made_in_heaven_sound_voice", made_in_heaven_sound_voice);
			nbt.m_128379_("made_in_heaven_notifications", made_in_heaven_notifications);
			nbt.m_128379_("condition_items_met", condition_items_met);
			nbt.m_128379_("herobrine_diary_read", herobrine_diary_read);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			made_in_heaven_sound_start = nbt.m_128471_("made_in_heaven_sound_start");
			made_in_heaven_sound_stop = nbt.m_128471_("made_in_heaven_sound_stop");
			made_in_heaven_sound_progress = nbt.m_128471_("made_in_heaven_sound_progress");
			made_in_heaven_sound_voice = nbt.m_128471_("made_in_heaven_sound_voice");
			made_in_heaven_notifications = nbt.m_128471_("made_in_heaven_notifications");
			condition_items_met = nbt.m_128471_("condition_items_met");
			herobrine_diary_read = nbt.m_128471_("herobrine_diary_read");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Copies the received values into the local player's existing capability through NBT
			// instead of replacing it. If that player lacks the capability, the values go into a
			// throwaway object.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT()));
		}
	}
}
