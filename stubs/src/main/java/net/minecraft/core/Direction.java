// Stand-in for Minecraft 1.19.4's Direction: the horizontal directions, the side a capability may be asked for.
package net.minecraft.core;

public enum Direction {
	SOUTH, WEST, NORTH, EAST;
}
