// Stand-in for Minecraft 1.19.4's Direction: the horizontal directions, in the order the game turns through them.
package net.minecraft.core;

public enum Direction {
	SOUTH, WEST, NORTH, EAST;

	public static Direction fromYRot(double yRot) {
		return values()[Math.floorMod((int) Math.round(yRot / 90), 4)];
	}
}
