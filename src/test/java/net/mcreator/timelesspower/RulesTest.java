/*
 * Drives the mod through a scripted game: each test passes text commands to run, which returns a
 * transcript of every echoed command and the chat, command and advancement lines it caused, then
 * asserts on that text or on the state text. The tests walk the Heaven Plan gates, the Made in
 * Heaven stage keys, item counting, the diary, a config fallback, the timelesspower command and
 * per-player settings. One test also registers both command methods on a bare dispatcher to show
 * that their order does not matter.
 */
package net.mcreator.timelesspower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.timelesspower.command.TimelessPowerCommandsCommand;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;

/** The rules, branches and error paths that the jobs rest on. */
class RulesTest extends GameTest {
	@Test
	void eachUnmetHeavenPlanGateGivesTheFailLineAndTakesNothing() throws Exception {
		planReady();
		// A use with an item other than the nether star prints nothing beyond the echoes, so there
		// is no fail line and no advancement.
		assertEquals("> hold minecraft:emerald\n> use\n", run("hold minecraft:emerald", "use"));
		run("hold minecraft:nether_star");
		// Each pair's first command breaks one gate and its second repairs it, so each pass tests
		// that gate alone and all gates hold after the loop. The pairs show the bounds: x must be
		// 28 to under 29 and z under 81. Time 96000 passes where 95000 fails, 36 levels pass where
		// 35 fail, and a diamond in the offhand passes where air fails.
		String[][] gates = { { "tp 29 64 80", "tp 28.99 64 80" }, { "tp 27.99 64 80", "tp 28 64 80" }, { "tp 28 64 81", "tp 28 64 80.99" }, { "time 95000", "time 96000" },
				{ "xp 35", "xp 36" }, { "offhand minecraft:air", "offhand minecraft:diamond" } };
		for (String[] gate : gates) {
			String out = run(gate[0], "tick", "use");
			assertTrue(out.contains("[chat Dev] <Dev> Nothing happened... Something must still be missing."), gate[0] + "\n" + out);
			assertFalse(out.contains("[advancement"), out);
			run(gate[1]);
		}
		String state = run("tick", "state");
		// The six failed uses took nothing: the 36 levels, the held star and the dragon breath all
		// remain.
		assertTrue(state.contains("xp level 36") && state.contains("main hand 1 minecraft:nether_star") && state.contains("1 minecraft:dragon_breath"), state);
		// Only with every gate repaired does the same use grant the advancement.
		assertTrue(run("use").contains("[advancement Dev] timelesspower:stairway_to_heaven"));
	}

	@Test
	void stageKeysStopAtTheBoundsAndNeedAnActiveHeldMadeInHeaven() throws Exception {
		// Without Made in Heaven in hand, each key gets the must-hold line. Once it is held but
		// not started, each key gets the not-active line.
		for (String key : new String[] { NEXT, PREVIOUS, SELF_SPEEDUP })
			assertTrue(run(key).contains("[chat Dev] You must hold Made in Heaven to do this."), key);
		run(MADE_IN_HEAVEN);
		for (String key : new String[] { NEXT, PREVIOUS, SELF_SPEEDUP })
			assertTrue(run(key).contains("[chat Dev] Made in Heaven is not active."), key);
		run("use");
		String atFirst = run(PREVIOUS);
		assertTrue(atFirst.contains("[chat Dev] Made in Heaven is already at its first stage.") && !atFirst.contains("hourglass"), atFirst);
		// Five steps up from the first stage reach the final one, saved as stage 6.0. A sixth step
		// is refused with no hourglass change and no sound.
		run(NEXT, NEXT, NEXT, NEXT, NEXT);
		String atLast = run(NEXT);
		assertTrue(atLast.contains("[chat Dev] Made in Heaven is already at its final stage.") && !atLast.contains("hourglass") && !atLast.contains("playsound"), atLast);
		assertTrue(state().contains("made_in_heaven_stage:6.0d"));
		// Made in Heaven in the offhand counts as held, and stepping back from the final stage
		// sends a new hourglass day speed.
		run("hold minecraft:air", "offhand timelesspower:made_in_heaven");
		assertTrue(run(PREVIOUS).contains("hourglass config daySpeed 480.0"));
	}

	@Test
	void itemCountsAddUpOverStacksAndAreAllTaken() throws Exception {
		// Raises the first item's amount to 2, which planReady alone falls short of.
		config("The Heaven Plan: Item List", "\"Amount of 1st item, number [default=1]\" = 2.0");
		planReady();
		assertTrue(state().contains("condition_items_met:0b"));
		// One more given diamond meets it, so the amounts are counted across the inventory.
		run("give minecraft:diamond", "tick");
		assertTrue(state().contains("condition_items_met:1b"));
		run("use");
		String state = state();
		assertFalse(state.contains("diamond"), state);
	}

	@Test
	void diaryRepeatsTheFullTextWhenShortenedIsOff() throws Exception {
		config("Other", "\"Show shortened version of Herobrine's Diary after first read [default=true]\" = false");
		run("hold timelesspower:herobrine_diary", "use", "tick 600");
		String again = run("use");
		// With shortened text off, the second read repeats the full entry and the read flag stays
		// unset.
		assertTrue(again.contains("I have found a way") && !again.contains("I remember the plan"), again);
		assertTrue(state().contains("herobrine_diary_read:0b"));
		assertFalse(run("tick 500").contains("[advancement"));
	}

	@Test
	void illTypedConfigValueFallsBackToItsDefault() throws Exception {
		// 12 has no decimal point while the setting holds a number such as 36.0, so it counts as
		// ill-typed. The diary shows 36 and the file is rewritten with 36.0.
		config("The Heaven Plan: Requirements", "\"Required XP levels, number [default=36]\" = 12");
		assertTrue(run("hold timelesspower:herobrine_diary", "use", "tick 50").contains("at least §a36§f levels"));
		assertTrue(Files.readString(gameDir.resolve("config/timelesspower-common.toml")).contains("\"Required XP levels, number [default=36]\" = 36.0"));
	}

	@Test
	void commandRefusesOtherValuesAndPlayersWithoutPermission() throws Exception {
		String before = state();
		assertTrue(run("/timelesspower notifications maybe").contains("[chat Dev] Invalid bool, expected true or false but found 'maybe'"));
		assertTrue(run("/timelesspower affectCrops 1").contains("[chat Dev] Invalid bool, expected true or false but found '1'"));
		assertTrue(run("/timelesspower sound loud true").contains("[chat Dev] Incorrect argument for command"));
		// Bob is refused affectCrops yet may set his own notifications, which then show only in
		// his state.
		assertTrue(run("join Bob", "as Bob", "/timelesspower affectCrops true").contains("[chat Bob] Incorrect argument for command"));
		assertTrue(run("/timelesspower notifications false").contains("[chat Bob] Made in Heaven notifications: disabled"));
		assertTrue(run("state").contains("made_in_heaven_notifications:0b"));
		assertEquals(before, run("as Dev", "state").replace("> as Dev\n", ""));
		// Forge gives the two command methods no fixed order: registerCommand first still guards affectCrops.
		CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		TimelessPowerCommandsCommand.registerCommand(new RegisterCommandsEvent(dispatcher));
		TimelessPowerCommandsCommand.registerAffectCropsCommand(new RegisterCommandsEvent(dispatcher));
		// A source named Bob with permission level 0 and no level, server or entity.
		CommandSourceStack guest = new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 64, 0), Vec2.f_82462_, null, 0, "Bob", Component.m_237113_("Bob"), null, null);
		assertEquals("Incorrect argument for command", assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("timelesspower affectCrops true", guest)).getMessage());
	}

	@Test
	void eachPlayerHearsAndReadsAsItsOwnSettingsSay() throws Exception {
		// Only Bob changes his settings, so each assertion below tells the two players apart.
		run("join Bob", "/timelesspower notifications false", "/timelesspower sound progress false", "/timelesspower sound voice false", "/timelesspower sound stop false");
		String started = run(MADE_IN_HEAVEN, "use");
		assertTrue(started.contains("[command Dev] playsound timelesspower:made_in_heaven_start_novoice") && started.contains("[command Bob] playsound timelesspower:made_in_heaven_start master"),
				started);
		assertTrue(started.contains("[chat Bob] Made in Heaven has been activated.") && !started.contains("[chat Dev] Made in Heaven has been activated."), started);
		String ticking = run("tick 20");
		assertTrue(ticking.contains("[command Dev] playsound timelesspower:made_in_heaven_clock_ticking") && !ticking.contains("[command Bob]"), ticking);
		String next = run(NEXT);
		assertFalse(next.contains("[command Dev] playsound"), next);
		// Splitting with limit -1 keeps a trailing empty piece, so the piece count less one is the
		// match count even when the text ends in a match. One match gives 2 pieces.
		assertEquals(1, next.split("\\[command Bob\\] playsound timelesspower:made_in_heaven_progress", -1).length - 1, next);
		String stopped = run("tick 200", "use");
		assertTrue(stopped.contains("[command Bob] playsound timelesspower:made_in_heaven_stop") && !stopped.contains("[command Dev] playsound"), stopped);
		assertTrue(stopped.contains("[chat Bob] Made in Heaven has stopped.") && !stopped.contains("[chat Dev] Made in Heaven has stopped."), stopped);
	}
}
