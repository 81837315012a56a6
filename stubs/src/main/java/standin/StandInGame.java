// The stand-in host: plays the part of Minecraft 1.19.4 with Forge 45, loading the mod and acting for a player line by line.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlParser;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class StandInGame {
	private static PrintStream out = System.out;
	private static final StringBuilder printed = new StringBuilder();
	private final Function<String, String> game;

	private StandInGame(Function<String, String> game) {
		this.game = game;
	}

	/** What the game shows a player: one line each. */
	public static void print(String line) {
		out.println(line);
		printed.append(line).append('\n');
	}

	public static void main(String[] args) throws Exception {
		StandInGame game = start(Path.of("run"), System.out);
		System.out.println("Ready: type a line (/command, hold, offhand, give, use, key, tick, xp, tp, time, join, as, respawn, state, quit).");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			try {
				if (!line.isBlank())
					game.run(line);
			} catch (RuntimeException e) {
				System.out.println("[error] " + e);
			}
		}
		game.run("quit");
	}

	/**
	 * Starts a game in the folder given. Each game gets its own class loader for the game and the mod, so that their static state is its own, as
	 * in a fresh start of the game.
	 */
	@SuppressWarnings("unchecked")
	public static StandInGame start(Path gameDir, PrintStream out) throws Exception {
		URL classes = StandInGame.class.getProtectionDomain().getCodeSource().getLocation();
		ClassLoader loader = new URLClassLoader(new URL[] { classes }, StandInGame.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> found = findLoadedClass(name);
					try {
						return found != null ? found : findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}
		};
		return new StandInGame((Function<String, String>) loader.loadClass(Game.class.getName()).getConstructor(Path.class, PrintStream.class, URL.class)
				.newInstance(gameDir, out, classes));
	}

	/** The class loader of this game and its mod, to look at their state from outside. */
	public ClassLoader classLoader() {
		return game.getClass().getClassLoader();
	}

	/** Acts on one line and returns what it printed. */
	public String run(String line) {
		return game.apply(line);
	}

	public static class Game implements Function<String, String> {
		private final MinecraftServer server = new MinecraftServer();
		private final ServerLevel level = server.m_129880_(Level.f_46428_);
		private final Level clientLevel = new Level(true);
		private final Minecraft client = new Minecraft(server);
		private final List<KeyMapping> keys;
		private ServerPlayer player;

		public Game(Path gameDir, PrintStream stream, URL classes) throws Exception {
			out = stream;
			// 1. The mods named in mods.toml, then their event subscribers.
			CommentedConfig modsToml = new TomlParser().parse(new InputStreamReader(Game.class.getResourceAsStream("/META-INF/mods.toml"), StandardCharsets.UTF_8));
			Map<String, IEventBus> modBuses = new LinkedHashMap<>();
			for (CommentedConfig mod : modsToml.<List<CommentedConfig>>get("mods"))
				modBuses.put(mod.get("modId"), new EventBus());
			try (ScanResult scan = new ClassGraph().overrideClasspath(classes).enableAnnotationInfo().ignoreClassVisibility().scan()) {
				for (ClassInfo info : scan.getClassesWithAnnotation(Mod.class.getName())) {
					Class<?> modClass = Class.forName(info.getName(), true, Game.class.getClassLoader());
					IEventBus bus = modBuses.get(modClass.getAnnotation(Mod.class).value());
					if (bus != null) {
						new FMLJavaModLoadingContext(bus);
						modClass.getConstructor().newInstance();
					}
				}
				// Each subscriber is registered whatever Dist values it names, as this game is
				// client and server at once; Forge registers a subscriber only on the sides it
				// names.
				for (ClassInfo info : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName())) {
					Class<?> subscriber = Class.forName(info.getName(), true, Game.class.getClassLoader());
					Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
					IEventBus modBus = annotation.modid().isEmpty() ? modBuses.values().iterator().next() : modBuses.get(annotation.modid());
					(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
				}
			}
			// 2. Loading: registries, configs, setup, key mappings, tabs and trades.
			for (IForgeRegistry<?> registry : List.of(ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.SOUND_EVENTS)) {
				// Only three registries get a RegisterEvent here; Forge posts one for each
				// registry, blocks and others included.
				modBuses.values().forEach(bus -> bus.post(new RegisterEvent(registry)));
				registry.getKeys().stream().filter(key -> modBuses.containsKey(key.getNamespace())).forEach(key -> print("[" + registry + "] " + key));
			}
			for (ModConfig config : ModLoadingContext.get().configs) {
				Path file = gameDir.resolve("config").resolve(config.fileName());
				Files.createDirectories(file.getParent());
				try (CommentedFileConfig data = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build()) {
					data.load();
					// No ModConfigEvent.Loading is posted after loading, unlike Forge, which posts
					// it on the owning mod's bus.
					if (config.spec().correct(data))
						data.save();
				}
				print("[config] " + file);
			}
			RegisterKeyMappingsEvent keyMappings = new RegisterKeyMappingsEvent();
			for (IEventBus bus : modBuses.values()) {
				bus.post(new RegisterCapabilitiesEvent());
				bus.post(new FMLCommonSetupEvent());
				bus.post(keyMappings);
				// Only two tabs are built here, while the game posts BuildContents for every tab
				// whose contents it builds.
				bus.post(new CreativeModeTabEvent.BuildContents(CreativeModeTabs.f_256731_));
				bus.post(new CreativeModeTabEvent.BuildContents(CreativeModeTabs.f_256869_));
			}
			keys = keyMappings.mappings;
			keys.forEach(key -> print("[key] " + key.getName()));
			Map<Integer, List<VillagerTrades.ItemListing>> trades = new LinkedHashMap<>();
			for (int tradeLevel = 1; tradeLevel <= 5; tradeLevel++)
				trades.put(tradeLevel, new ArrayList<>());
			// One profession only; Forge posts a VillagerTradesEvent for every profession.
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, VillagerProfession.f_35589_));
			trades.forEach((tradeLevel, listings) -> listings.forEach(listing -> print("[trade " + VillagerProfession.f_35589_ + " level " + tradeLevel + "] " + listing)));
			// 3. The server starts and Dev joins, with the client.
			MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().getDispatcher()));
			player = join("Dev", 4);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		}

		private ServerPlayer join(String name, int permissionLevel) {
			ServerPlayer joined = new ServerPlayer(server, level, name, permissionLevel);
			joined.setPos(0, 64, 0);
			server.m_6846_().players.add(joined);
			if (client.f_91074_ == null || client.f_91074_.m_7755_().getString().equals(name))
				client.f_91074_ = new LocalPlayer(clientLevel, name);
			return joined;
		}

		@Override
		public String apply(String line) {
			printed.setLength(0);
			print("> " + line);
			String[] words = line.trim().split("\\s+");
			int number = words.length > 1 && words[1].matches("-?\\d+") ? Integer.parseInt(words[1]) : 1;
			switch (words[0]) {
				case "hold", "offhand", "give" -> {
					ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1])), words.length > 2 ? Integer.parseInt(words[2]) : 1);
					if (words[0].equals("give"))
						player.m_150109_().add(stack);
					else
						player.m_150109_().slots[words[0].equals("hold") ? 0 : Inventory.OFFHAND] = stack;
				}
				case "use" -> {
					ItemStack stack = player.m_21205_();
					if (!stack.isEmpty() && !player.m_36335_().isOnCooldown(stack.m_41720_())) {
						// The event's result is ignored here: a cancelled RightClickItem would
						// stop the use in Forge.
						MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
						// The returned stack is dropped, while the game puts the stack from the
						// use result into the hand.
						stack.m_41720_().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
					}
				}
				case "key" -> {
					KeyMapping key = keys.stream().filter(k -> k.getName().equals(words[1])).findFirst().orElseThrow();
					key.click();
					key.m_7249_(true);
					key.m_7249_(false);
					tick(1);
				}
				case "tick" -> tick(number);
				case "xp" -> player.f_36078_ = number;
				case "tp" -> player.setPos(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				case "time" -> level.setDayTime(Long.parseLong(words[1]));
				case "join" -> {
					ServerPlayer joined = join(words[1], 0);
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(joined));
				}
				case "as" -> player = Objects.requireNonNull(server.m_6846_().getPlayerByName(words[1]), "no player " + words[1]);
				case "respawn" -> respawn();
				case "state" -> state();
				case "quit" -> {
				}
				default -> {
					if (!line.startsWith("/"))
						throw new IllegalArgumentException("Unknown line: " + line);
					server.m_129892_().m_230957_(new CommandSourceStack(player, player.m_20182_(), player.m_20155_(), level, player.permissionLevel,
							player.m_7755_().getString(), player.m_5446_(), server, player), line.substring(1));
				}
			}
			return printed.toString();
		}

		private void tick(int count) {
			for (int i = 0; i < count; i++) {
				// Client ticks post only ClientTickEvent here; the game also ticks the client
				// player, posting its PlayerTickEvent.
				server.tick();
				MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
				MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			}
		}

		/** The player dies and comes back as a new entity, as in the game: empty-handed, at the spawn. */
		private void respawn() {
			ServerPlayer old = player;
			old.invalidateCaps();
			server.m_6846_().players.remove(old);
			player = join(old.m_7755_().getString(), old.permissionLevel);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		}

		private void printCapabilities(String label, Entity entity) {
			entity.getAttachedCapabilities().forEach((key, provider) -> {
				if (provider instanceof ICapabilitySerializable<?> serializable)
					print("[state] " + label + " " + key + " " + serializable.serializeNBT());
			});
		}

		private void state() {
			print("[state] " + player.m_7755_().getString() + " at " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_() + ", day time " + level.m_8044_()
					+ ", moon phase " + level.m_6042_().m_63936_(level.m_8044_()) + ", xp level " + player.f_36078_);
			print("[state] main hand " + player.m_21205_() + ", off hand " + player.m_21206_());
			List<String> inventory = new ArrayList<>();
			for (int slot = 0; slot < Inventory.OFFHAND; slot++)
				if (!player.m_150109_().slots[slot].isEmpty())
					inventory.add(slot + ": " + player.m_150109_().slots[slot]);
			print("[state] inventory " + inventory);
			print("[state] effects " + player.getActiveEffects());
			List<String> cooldowns = new ArrayList<>();
			player.m_36335_().getCooldowns().forEach((item, ticks) -> cooldowns.add(ForgeRegistries.ITEMS.getKey(item) + " " + ticks));
			print("[state] cooldowns " + cooldowns);
			printCapabilities("capability", player);
			printCapabilities("client capability", client.f_91074_);
			level.m_8895_().getAll().forEach((name, data) -> print("[state] saved data " + name + " " + data.m_7176_(new CompoundTag())));
		}
	}
}
