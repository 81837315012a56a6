// Stand-in for Minecraft 1.19.4's VillagerTrades: only the listing type the mod adds.
package net.minecraft.world.entity.npc;

public class VillagerTrades {
	public interface ItemListing {
	}
}
