// Stand-in for Minecraft 1.19.4's InteractionResult: only what the mod reaches.
package net.minecraft.world;

public enum InteractionResult {
	PASS
}
