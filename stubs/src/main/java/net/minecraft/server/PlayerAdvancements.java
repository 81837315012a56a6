// Stand-in for Minecraft 1.19.4's PlayerAdvancements (SRG names): one player's progress; an award is shown to the player.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;
import standin.StandInGame;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.getCriteria()));
	}

	public boolean m_135988_(Advancement advancement, String criterion) {
		if (!m_135996_(advancement).grant(criterion))
			return false;
		// Unlike Minecraft, this stub gives no advancement rewards; it only prints each granted
		// criterion.
		StandInGame.print("[advancement " + player.m_7755_().getString() + "] " + advancement.getId() + " " + criterion);
		return true;
	}
}
