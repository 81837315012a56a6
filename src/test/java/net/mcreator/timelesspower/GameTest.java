package net.mcreator.timelesspower;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.io.TempDir;

import standin.StandInGame;

/** Starts the mod through the launcher's own start, in a fresh game folder, and drives it with the launcher's lines. */
abstract class GameTest {
	static final String ITEMS = "compass creeper_head heart_of_the_sea music_disc_11 wither_rose crying_obsidian clock grass_block dragon_egg green_shulker_box ghast_tear"
			+ " poisonous_potato dragon_breath";
	static final String MADE_IN_HEAVEN = "hold timelesspower:made_in_heaven";
	static final String NEXT = "key key.timelesspower.made_in_heaven_next_stage";
	static final String PREVIOUS = "key key.timelesspower.made_in_heaven_previous_stage";
	static final String SELF_SPEEDUP = "key key.timelesspower.made_in_heaven_activate_self_speedup";

	@TempDir
	Path gameDir;
	final ByteArrayOutputStream startOutput = new ByteArrayOutputStream();
	StandInGame game;

	/** Writes one entry of the config file before the game starts. */
	void config(String section, String entry) throws Exception {
		Files.createDirectories(gameDir.resolve("config"));
		Files.writeString(gameDir.resolve("config/timelesspower-common.toml"), "[\"" + section + "\"]\n" + entry + "\n");
	}

	String run(String... lines) throws Exception {
		if (game == null)
			game = StandInGame.start(gameDir, new PrintStream(startOutput, true));
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(game.run(line));
		return out.toString();
	}

	/** Dev holds the main item and has all fourteen items (the diamond in the off hand) and 36 levels, at X 28, Z 80 on a new moon. */
	String planReady() throws Exception {
		run("hold minecraft:nether_star", "offhand minecraft:diamond", "xp 36", "tp 28 64 80", "time 96000");
		for (String item : ITEMS.split(" "))
			run("give minecraft:" + item);
		return run("tick");
	}

	/** What `state` prints of the player, its capabilities and the world's saved data. */
	String state() throws Exception {
		return run("state");
	}
}
