/*
 * Holds the stage-1 entry point and setStage, the helper that every stage procedure calls.
 * setStage records the stage number in the world-wide variables, pushes it to clients, and applies
 * the matching day and night speeds as two hourglass config commands on the server.
 */
package net.mcreator.timelesspower.procedures;

import net.mcreator.timelesspower.configuration.TimelessPowerConfigurationConfiguration;
import net.mcreator.timelesspower.network.TimelesspowerModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Sets Made in Heaven to stage 1 with the first stage's day and night speeds. The other stage
 * procedures do the same through setStage with their own number and speeds.
 */
public class MadeInHeavenFirstStageActivationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity stops the procedure before any state changes.
		if (entity == null)
			return;
		setStage(world, x, y, z, 1, TimelessPowerConfigurationConfiguration.FIRST_STAGE_SPEED_DAY.get(), TimelessPowerConfigurationConfiguration.FIRST_STAGE_SPEED_NIGHT.get());
	}

	static void setStage(LevelAccessor world, double x, double y, double z, double stage, double daySpeed, double nightSpeed) {
		// The stage is stored and synced before the commands, so this happens even on a level that
		// is not a ServerLevel and therefore issues no commands.
		TimelesspowerModVariables.MapVariables.get(world).made_in_heaven_stage = stage;
		TimelesspowerModVariables.MapVariables.get(world).syncData(world);
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "hourglass config daySpeed " + daySpeed);
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "hourglass config nightSpeed " + nightSpeed);
	}
}
