package net.mcreator.timelesspower.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.timelesspower.procedures.MadeInHeavenAffectCropsProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed to the Forge event bus, so registerCommand runs each time RegisterCommandsEvent
 * fires.
 */
@Mod.EventBusSubscriber
public class TimelessPowerCommands2Command {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Same "timelesspower" root as TimelessPowerCommandsCommand. Brigadier merges nodes with
		// the same name, so both classes add branches to one command tree; only affectCrops needs
		// permission level 1.
		event.getDispatcher()
				.register(Commands.m_82127_("timelesspower")
						.then(Commands.m_82127_("affectCrops").requires(s -> s.m_6761_(1)).then(Commands.m_82129_("affectCropsParameter", BoolArgumentType.bool()).executes(arguments -> {
							Level world = ((CommandSourceStack) arguments.getSource()).m_81372_();
							double x = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
							double y = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
							double z = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
							Entity entity = ((CommandSourceStack) arguments.getSource()).m_81373_();
							// Console and command-block sources carry no entity. On a server level
							// a fake player fills in, so the procedure still gets one.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = entity.m_6350_();
							MadeInHeavenAffectCropsProcedure.execute(world, arguments, entity);
							return 0;
						}))));
	}
}
