package net.mcreator.timelesspower.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.timelesspower.procedures.MadeInHeavenAffectCropsProcedure;
import net.mcreator.timelesspower.procedures.TimelessPowerNotificationsParameterProcedure;
import net.mcreator.timelesspower.procedures.TimelessPowerSoundProgressParameterProcedure;
import net.mcreator.timelesspower.procedures.TimelessPowerSoundStartParameterProcedure;
import net.mcreator.timelesspower.procedures.TimelessPowerSoundStopParameterProcedure;
import net.mcreator.timelesspower.procedures.TimelessPowerSoundVoiceParameterProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds the "sound", "notifications" and "affectCrops" branches under the shared "timelesspower"
 * root. Each leaf takes a single boolean and passes the whole command context to its own procedure.
 */
@Mod.EventBusSubscriber
public class TimelessPowerCommandsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Brigadier merges this root with the one registered in registerAffectCropsCommand. The two
		// methods must keep the literal spelled identically, or they become two separate commands.
		event.getDispatcher()
				.register(Commands.m_82127_("timelesspower").then((Commands.m_82127_("sound").then(Commands.m_82127_("start").then(Commands.m_82129_("sound_start", BoolArgumentType.bool()).executes(arguments -> {
					Level world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					// Runs from the console or a command block have no entity. A fake player takes
					// its place on a server level so the procedure receives one.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					TimelessPowerSoundStartParameterProcedure.execute(arguments, entity);
					return 0;
				})))).then(Commands.m_82127_("stop").then(Commands.m_82129_("sound_stop", BoolArgumentType.bool()).executes(arguments -> {
					Level world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					TimelessPowerSoundStopParameterProcedure.execute(arguments, entity);
					return 0;
				}))).then(Commands.m_82127_("progress").then(Commands.m_82129_("sound_progress", BoolArgumentType.bool()).executes(arguments -> {
					Level world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					TimelessPowerSoundProgressParameterProcedure.execute(arguments, entity);
					return 0;
				}))).then(Commands.m_82127_("voice").then(Commands.m_82129_("sound_voice", BoolArgumentType.bool()).executes(arguments -> {
					Level world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					TimelessPowerSoundVoiceParameterProcedure.execute(arguments, entity);
					return 0;
				})))).then(Commands.m_82127_("notifications").then(Commands.m_82129_("made_in_heaven_notifications", BoolArgumentType.bool()).executes(arguments -> {
					Level world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					TimelessPowerNotificationsParameterProcedure.execute(arguments, entity);
					return 0;
				}))));
	}

	/**
	 * Subscribed to the Forge event bus, so registerAffectCropsCommand runs each time
	 * RegisterCommandsEvent fires.
	 */
	@SubscribeEvent
	public static void registerAffectCropsCommand(RegisterCommandsEvent event) {
		// Same "timelesspower" root as registerCommand. Brigadier merges nodes with the same name,
		// so both methods add branches to one command tree; only affectCrops needs permission level
		// 1.
		event.getDispatcher()
				.register(Commands.m_82127_("timelesspower")
						.then(Commands.m_82127_("affectCrops").requires(s -> s.m_6761_(1)).then(Commands.m_82129_("affectCropsParameter", BoolArgumentType.bool()).executes(arguments -> {
							Level world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							// Console and command-block sources carry no entity. On a server level
							// a fake player fills in, so the procedure still gets one.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							MadeInHeavenAffectCropsProcedure.execute(world, arguments, entity);
							return 0;
						}))));
	}
}
