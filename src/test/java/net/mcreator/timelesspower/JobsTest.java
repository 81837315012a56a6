/*
 * End-to-end tests that start the game through GameTest's launcher in a fresh folder and drive it
 * with text lines. They then assert on the printed output or on the state dump. Each test targets
 * one behaviour a player would see, from loading and settings through the diary and plan to stage
 * changes and persistence. Output is matched by substring, so the tests depend on exact message
 * wording, including colour codes.
 */
package net.mcreator.timelesspower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** One test for each job the mod does, run from the launcher as a player would. */
class JobsTest extends GameTest {
	@Test
	void loadingRegistersTheModAndWritesItsConfig() throws Exception {
		// Quitting right away leaves only the start-up log, which lists the registry entries,
		// keys, creative tab entries and trade the mod adds.
		run("quit");
		String loaded = startOutput.toString();
		for (String line : new String[] { "[item] timelesspower:made_in_heaven", "[item] timelesspower:herobrine_diary", "[mob_effect] timelesspower:self_speedup",
				"[key] key.timelesspower.made_in_heaven_next_stage", "[key] key.timelesspower.made_in_heaven_previous_stage",
				"[key] key.timelesspower.made_in_heaven_activate_self_speedup", "[tab spawn_eggs] timelesspower:herobrine_diary",
				"[tab tools_and_utilities] timelesspower:made_in_heaven", "[trade cleric level 5] 36 minecraft:emerald -> 1 timelesspower:herobrine_diary" })
			assertTrue(loaded.contains(line), line + " in\n" + loaded);
		// Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one gives
		// the number of matches: "a[x]b[x]" splits into three pieces, meaning two matches. Exactly
		// seven sound events must be registered.
		assertEquals(7, loaded.split("\\[sound_event\\] timelesspower:", -1).length - 1, loaded);
		String config = Files.readString(gameDir.resolve("config/timelesspower-common.toml"));
		// Config defaults are written out as decimals, so 36 appears as 36.0.
		assertTrue(config.contains("\"Required XP levels, number [default=36]\" = 36.0"), config);
		assertTrue(config.contains("\"6th Stage Night Speed, number [default=960]\" = 960.0"), config);
	}

	@Test
	void playerSettingCommandsSetTheirOwnFlag() throws Exception {
		// Each row gives the command argument, the capability key and the reply prefix.
		String[][] settings = { { "sound start", "made_in_heaven_sound_start", "start sound: " }, { "sound stop", "made_in_heaven_sound_stop", "stop sound: " },
				{ "sound progress", "made_in_heaven_sound_progress", "stage change sound: " }, { "sound voice", "made_in_heaven_sound_voice", "voice sound: " },
				{ "notifications", "made_in_heaven_notifications", "notifications: " } };
		for (String[] setting : settings) {
			assertTrue(run("/timelesspower " + setting[0] + " false").contains(setting[2] + "disabled"), setting[0]);
			String state = state();
			// Booleans show in the NBT dump as 0b or 1b.
			assertTrue(state.contains(" capability timelesspower:player_variables {") && state.contains(setting[1] + ":0b"), setting[0]);
			assertTrue(run("/timelesspower " + setting[0] + " true").contains(setting[2] + "enabled"), setting[0]);
			assertTrue(state().contains(setting[1] + ":1b"), setting[0]);
		}
	}

	@Test
	void affectCropsIsReadAtTheNextActivation() throws Exception {
		// With the flag still off, activation issues no randomTickEffect command.
		assertFalse(run(MADE_IN_HEAVEN, "use").contains("randomTickEffect"));
		assertTrue(run("/timelesspower affectCrops true").contains("[chat Dev] Made in Heaven will now speed up crop growth"));
		assertTrue(state().contains("made_in_heaven_affect_crops:1b"));
		// The first use after 200 ticks stops Made in Heaven, and the second use starts it again.
		// Only that new start, made after the flag was set, issues the ALWAYS command.
		assertTrue(run("tick 200", "use", "tick 200", "use").contains("[command] hourglass config randomTickEffect ALWAYS (not run here)"));
		assertTrue(run("/timelesspower affectCrops false").contains("will no longer speed up crop growth"));
		assertTrue(state().contains("made_in_heaven_affect_crops:0b"));
	}

	@Test
	void diaryShowsThePlanAndGrantsForgottenKnowledge() throws Exception {
		assertTrue(run("hold timelesspower:herobrine_diary", "use").contains("[chat Dev] I have found a way"));
		// Reading the diary puts a 600-tick cooldown on it.
		assertTrue(state().contains("cooldowns [timelesspower:herobrine_diary 600]"));
		// Lines appear on a timer: nothing by tick 49, the first line at 50, the item list at 150,
		// the location by 499 and the advancement at exactly 500.
		assertEquals("> tick 49\n", run("tick 49"));
		assertTrue(run("tick 1").contains("First, I must gather at least §a36§f levels of experience."));
		assertTrue(run("tick 100").contains("§bx1 Diamond, x1 Compass"));
		String rest = run("tick 349");
		assertTrue(rest.contains("I must stand at X: §a28§f, Z: §a80§f on the night of a new moon."), rest);
		assertFalse(rest.contains("[advancement"), rest);
		assertTrue(run("tick 1").contains("[advancement Dev] timelesspower:forgotten_knowledge forgotten_knowledge_0"));
		// At tick 500 the diary is still on cooldown, so use prints only its echo. At 600 the
		// cooldown ends and a second read gives the short reminder.
		assertEquals("> use\n", run("use"));
		String again = run("tick 100", "use");
		assertTrue(again.contains("[chat Dev] <Dev> I remember the plan: stand at X: §a28§f"), again);
	}

	@Test
	void itemsCheckFollowsTheInventory() throws Exception {
		// The items flag follows the inventory on each tick, so removing the off-hand diamond
		// clears it and putting it back sets it again.
		planReady();
		assertTrue(state().contains("condition_items_met:1b"));
		run("offhand minecraft:air", "tick");
		assertTrue(state().contains("condition_items_met:0b"));
		run("offhand minecraft:diamond", "tick");
		assertTrue(state().contains("condition_items_met:1b"));
	}

	@Test
	void heavenPlanCompletionTakesTheCostAndGivesMadeInHeaven() throws Exception {
		planReady();
		String used = run("use");
		assertTrue(used.contains("[advancement Dev] timelesspower:stairway_to_heaven stairway_to_heaven_0"), used);
		// Music must be stopped before the completion sound plays.
		assertTrue(used.indexOf("stopsound @s music") < used.indexOf("playsound timelesspower:heaven_achieved music @s"), used);
		// The broadcast comes exactly 20 ticks after use.
		assertFalse(run("tick 19").contains("[broadcast]"));
		assertTrue(run("tick 1").contains("[broadcast] Dev has reached Heaven."));
		String state = state();
		// The cost takes all experience levels and the inventory, leaving only Made in Heaven, and
		// applies weakness.
		assertTrue(state.contains("xp level 0"), state);
		assertTrue(state.contains("inventory [0: 1 timelesspower:made_in_heaven]"), state);
		assertTrue(state.contains("minecraft:weakness amplifier 1 for 6640"), state);
	}

	@Test
	void madeInHeavenStartsAndStops() throws Exception {
		// A second player joins to check that sounds, messages and cooldowns reach everyone.
		run("join Bob");
		String started = run(MADE_IN_HEAVEN, "use");
		for (String line : new String[] { "[command Dev] playsound timelesspower:made_in_heaven_start master", "[command Bob] playsound timelesspower:made_in_heaven_start master",
				"[chat Dev] Made in Heaven has been activated.", "[chat Bob] Made in Heaven has been activated.", "[command] hourglass config daySpeed 30.0",
				"[command] hourglass config nightSpeed 30.0" })
			assertTrue(started.contains(line), line + " in\n" + started);
		String state = state();
		assertTrue(state.contains("made_in_heaven_status:1b,made_in_heaven_stage:1.0d") && state.contains("timelesspower:self_speedup amplifier 0"), state);
		assertTrue(run("as Bob", "state").contains("cooldowns [timelesspower:made_in_heaven 200]"));
		// At 120 ticks the clock ticking sound reaches the second player. A use inside the
		// 200-tick cooldown prints only its echo, and after 80 more ticks the next use stops Made
		// in Heaven.
		assertTrue(run("as Dev", "tick 120").contains("[command Bob] playsound timelesspower:made_in_heaven_clock_ticking"));
		assertEquals("> use\n", run("use"));
		String stopped = run("tick 80", "use");
		for (String line : new String[] { "hourglass config daySpeed 1 ", "hourglass config nightSpeed 1 ", "[command Dev] playsound timelesspower:made_in_heaven_stop",
				"[chat Bob] Made in Heaven has stopped." })
			assertTrue(stopped.contains(line), line + " in\n" + stopped);
		state = state();
		// Stopping resets the speeds to 1, the status and stage to 0, and removes all effects.
		assertTrue(state.contains("made_in_heaven_status:0b,made_in_heaven_stage:0.0d") && state.contains("effects []"), state);
	}

	@Test
	void nextStageRaisesTheSpeeds() throws Exception {
		run(MADE_IN_HEAVEN, "use");
		// Default speeds double at each stage, and speeds[stage - 2] maps stage 2 to 60.0 and
		// stage 6 to 960.0.
		String[] speeds = { "60.0", "120.0", "240.0", "480.0", "960.0" };
		for (int stage = 2; stage <= 6; stage++) {
			String out = run(NEXT);
			assertTrue(out.contains("[command] hourglass config daySpeed " + speeds[stage - 2] + " (not run here)"), out);
			assertTrue(out.contains("[command] hourglass config nightSpeed " + speeds[stage - 2] + " (not run here)"), out);
			assertTrue(out.contains("[command Dev] playsound timelesspower:made_in_heaven_progress master @s"), out);
			assertTrue(state().contains("made_in_heaven_stage:" + stage + ".0d"));
		}
	}

	@Test
	void previousStageLowersTheSpeeds() throws Exception {
		// Two NEXT presses reach stage 3, so PREVIOUS steps down to 60 and then to 30 at stage 1.
		run(MADE_IN_HEAVEN, "use", NEXT, NEXT);
		String out = run(PREVIOUS);
		assertTrue(out.contains("daySpeed 60.0") && out.contains("playsound timelesspower:made_in_heaven_progress"), out);
		assertTrue(run(PREVIOUS).contains("daySpeed 30.0"));
		assertTrue(state().contains("made_in_heaven_stage:1.0d"));
	}

	@Test
	void selfSpeedupTogglesSpeedAndHaste() throws Exception {
		// After NEXT and one press, no effects remain. The next press enables speed and haste at
		// amplifier 8, and a third press removes them.
		run(MADE_IN_HEAVEN, "use", NEXT, SELF_SPEEDUP);
		assertTrue(state().contains("effects []"));
		String on = run(SELF_SPEEDUP);
		assertTrue(on.contains("[chat Dev] Self speedup enabled.") && on.contains("[sound] timelesspower:made_in_heaven_self_speedup at 0 64 0"), on);
		String state = state();
		assertTrue(state.contains("minecraft:speed amplifier 8") && state.contains("minecraft:haste amplifier 8"), state);
		assertTrue(run(SELF_SPEEDUP).contains("[chat Dev] Self speedup disabled."));
		assertTrue(state().contains("effects []"));
	}

	@Test
	void editedConfigValueChangesTheJob() throws Exception {
		// config writes a one-entry file before the first run starts the game. Only the edited day
		// speed changes, while the night speed keeps its default of 60.0.
		config("Made in Heaven: Configuration", "\"2nd Stage Day Speed, number [default=60]\" = 75.5");
		String out = run(MADE_IN_HEAVEN, "use", NEXT);
		assertTrue(out.contains("hourglass config daySpeed 75.5") && out.contains("hourglass config nightSpeed 60.0"), out);
	}

	@Test
	void settingsSurviveDeathAndWorldStateReachesTheClient() throws Exception {
		// Respawn clones the player, so the voice flag must still be off in both the server and
		// client copies.
		run("/timelesspower sound voice false", MADE_IN_HEAVEN, "use", NEXT, "respawn");
		String state = state();
		assertTrue(state.contains("[state] capability timelesspower:player_variables {made_in_heaven_sound_start:1b,made_in_heaven_sound_stop:1b,"
				+ "made_in_heaven_sound_progress:1b,made_in_heaven_sound_voice:0b"), state);
		assertTrue(state.contains("[state] client capability timelesspower:player_variables {made_in_heaven_sound_start:1b,made_in_heaven_sound_stop:1b,"
				+ "made_in_heaven_sound_progress:1b,made_in_heaven_sound_voice:0b"), state);
		// The game's classes live in their own class loader, so the client-side world variables
		// are reached by reflection. Stage 2.0 follows from the single NEXT press.
		ClassLoader loader = game.classLoader();
		Class<?> minecraft = Class.forName("net.minecraft.client.Minecraft", true, loader);
		Object player = minecraft.getField("f_91074_").get(minecraft.getMethod("m_91087_").invoke(null));
		Object clientLevel = player.getClass().getField("f_19853_").get(player);
		Class<?> mapVariables = Class.forName("net.mcreator.timelesspower.network.TimelesspowerModVariables$MapVariables", true, loader);
		Object onClient = mapVariables.getMethod("get", Class.forName("net.minecraft.world.level.LevelAccessor", true, loader)).invoke(null, clientLevel);
		assertTrue(mapVariables.getField("made_in_heaven_status").getBoolean(onClient));
		assertEquals(2.0, mapVariables.getField("made_in_heaven_stage").getDouble(onClient));
	}
}
