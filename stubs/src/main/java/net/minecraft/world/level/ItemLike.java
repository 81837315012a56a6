// Stand-in for Minecraft 1.19.4's ItemLike: here only items are item-like.
package net.minecraft.world.level;

public interface ItemLike {
}
