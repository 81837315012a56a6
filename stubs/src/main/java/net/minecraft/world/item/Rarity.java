// Stand-in for Minecraft 1.19.4's Rarity: only what the mod calls.
package net.minecraft.world.item;

public enum Rarity {
	COMMON
}
