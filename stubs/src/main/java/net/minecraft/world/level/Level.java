// Stand-in for Minecraft 1.19.4's Level (SRG names): its side, day time and sounds; the client's level is one of these.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.dimension.DimensionType;
import standin.StandInGame;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("overworld"));
	private final boolean clientSide;
	protected long dayTime;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	/** The client's level here holds no players; the server's level has those of the server. */
	@Override
	public List<? extends Player> m_6907_() {
		return List.of();
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public DimensionType m_6042_() {
		return DimensionType.OVERWORLD;
	}

	@Override
	public long m_8044_() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	/** Every chunk is loaded here. */
	public boolean m_46749_(BlockPos pos) {
		return true;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		StandInGame.print("[sound] " + sound + " at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_());
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		StandInGame.print("[sound] " + sound + " at " + x + " " + y + " " + z);
	}
}
