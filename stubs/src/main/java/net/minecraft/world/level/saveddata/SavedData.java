// Stand-in for Minecraft 1.19.4's SavedData (SRG names): data a level keeps.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag m_7176_(CompoundTag tag);

	/** Nothing is written to disk here; `state` shows the data as it is. */
	public void m_77762_() {
	}
}
