// Stand-in for Minecraft 1.19.4's LevelAccessor (SRG names): only what the mod calls.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.dimension.DimensionType;

public interface LevelAccessor {
	boolean m_5776_();

	List<? extends Player> m_6907_();

	MinecraftServer m_7654_();

	DimensionType m_6042_();

	long m_8044_();
}
