/*
 * Switches Made in Heaven to stage 2 through setStage. The second-stage speeds are read fresh from
 * the config each time, so an edited value applies on the next call.
 */
package net.mcreator.timelesspower.procedures;

import net.mcreator.timelesspower.configuration.TimelessPowerConfigurationConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MadeInHeavenSecondStageActivationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		MadeInHeavenFirstStageActivationProcedure.setStage(world, x, y, z, 2, TimelessPowerConfigurationConfiguration.SECOND_STAGE_SPEED_DAY.get(), TimelessPowerConfigurationConfiguration.SECOND_STAGE_SPEED_NIGHT.get());
	}
}
