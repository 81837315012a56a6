/*
 * Plays a timed diary sequence for the given stack: a chain of chat lines, each scheduled 50 ticks
 * after the previous one through nested queueServerWork calls. Part-way through it runs
 * TheHeavenPlanItemListProcedure, and it ends by completing the timelesspower:forgotten_knowledge
 * advancement. Several lines splice in config values: the XP value, the main item's name and the X
 * and Z coordinates. With DIARY_SHORTENED on, the full chain plays only while herobrine_diary_read
 * is false and then sets that flag; later calls go to TheHeavenPlanShortProcedure. With it off,
 * the full chain plays on every call.
 */
package net.mcreator.timelesspower.procedures;

import net.mcreator.timelesspower.TimelesspowerMod;
import net.mcreator.timelesspower.configuration.TimelessPowerConfigurationConfiguration;
import net.mcreator.timelesspower.network.TimelesspowerModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TheHeavenPlanProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Runs before the DIARY_SHORTENED branch, so it applies on every call, the short path
		// included.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 600);
		if (TimelessPowerConfigurationConfiguration.DIARY_SHORTENED.get()) {
			// The flag is read from the capability, or from a new PlayerVariables when the entity
			// has none, in which case that object's default decides the branch.
			if (!(entity.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimelesspowerModVariables.PlayerVariables())).herobrine_diary_read) {
				// Diary lines are shown one after another, 50 ticks apart
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text1").getString()), (false));
				// Each callback schedules the next, so the delays add up. text2 comes at 50 ticks,
				// text4 at 100, the item list at 150, text5 at 200 and text6 at 250. text8 follows
				// at 300, text9 at 350, text12 at 400, text13 at 450 and the advancement at 500.
				TimelesspowerMod.queueServerWork(50, () -> {
					// XP_VALUE is rounded up with Math.ceil and printed by DecimalFormat("##")
					// with no fraction, so 12.3 shows as 13. The same level check as the first
					// line gates the message.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text2").getString() + ("\u00A7a" + new java.text.DecimalFormat("##").format(Math.ceil(TimelessPowerConfigurationConfiguration.XP_VALUE.get())) + "\u00A7f") + Component.m_237115_("key.timelesspower.diary_text3").getString()), (false));
					TimelesspowerMod.queueServerWork(50, () -> {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text4").getString()), (false));
						TimelesspowerMod.queueServerWork(50, () -> {
							// The item list comes from another procedure at 150 ticks, between the
							// text4 and text5 lines.
							TheHeavenPlanItemListProcedure.execute(entity);
							TimelesspowerMod.queueServerWork(50, () -> {
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text5").getString()), (false));
								TimelesspowerMod.queueServerWork(50, () -> {
									// The MAIN_ITEM id is resolved through the registry and a new
									// stack of it supplies the name string. The line then repeats
									// the rounded XP value, and text3 closes it as it closes the
									// text2 line.
									if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
										_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text6").getString()
												+ ("\u00A7b" + new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.MAIN_ITEM.get()))).m_41611_().getString() + "\u00A7f")
												+ Component.m_237115_("key.timelesspower.diary_text7").getString() + ("\u00A7a" + new java.text.DecimalFormat("##").format(Math.ceil(TimelessPowerConfigurationConfiguration.XP_VALUE.get()))
														+ "\u00A7f")
												+ Component.m_237115_("key.timelesspower.diary_text3").getString()), (false));
									TimelesspowerMod.queueServerWork(50, () -> {
										if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
											_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text8").getString()), (false));
										TimelesspowerMod.queueServerWork(50, () -> {
											// Coordinates are rounded up too, so an X_COORDINATE
											// of -4.5 prints as -4 and 100.2 as 101.
											if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
												_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text9").getString()
														+ ("\u00A7a" + new java.text.DecimalFormat("##").format(Math.ceil(TimelessPowerConfigurationConfiguration.X_COORDINATE.get())) + "\u00A7f")
														+ Component.m_237115_("key.timelesspower.diary_text10").getString()
														+ ("\u00A7a" + new java.text.DecimalFormat("##").format(Math.ceil(TimelessPowerConfigurationConfiguration.Z_COORDINATE.get())) + "\u00A7f")
														+ Component.m_237115_("key.timelesspower.diary_text11").getString()), (false));
											TimelesspowerMod.queueServerWork(50, () -> {
												if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
													_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text12").getString()), (false));
												TimelesspowerMod.queueServerWork(50, () -> {
													if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
														_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text13").getString()), (false));
													TimelesspowerMod.queueServerWork(50, () -> {
														// Runs 500 ticks after the call and only for a
														// server player. Unless the progress already reports
														// the advancement done, each criterion it returns is
														// awarded, completing
														// timelesspower:forgotten_knowledge.
														if (entity instanceof ServerPlayer _player) {
															Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("timelesspower:forgotten_knowledge"));
															AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
															if (!_ap.m_8193_()) {
																for (String criteria : _ap.m_8219_())
																	_player.m_8960_().m_135988_(_adv, criteria);
															}
														}
													});
												});
											});
										});
									});
								});
							});
						});
					});
				});
				// The flag is set and synced as soon as the chain is scheduled, not when it ends,
				// so a second use within those 500 ticks already takes the short path.
				entity.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.herobrine_diary_read = true;
					capability.syncPlayerVariables(entity);
				});
			} else {
				// Every use after the first, while DIARY_SHORTENED stays on, comes here instead of
				// the diary chain.
				TheHeavenPlanShortProcedure.execute(entity);
			}
		} else {
			// With shortening off, the same lines are scheduled in the same order and 50-tick
			// spacing. herobrine_diary_read is neither checked nor set, so every use replays the
			// full diary.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text1").getString()), (false));
			TimelesspowerMod.queueServerWork(50, () -> {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text2").getString() + ("\u00A7a" + new java.text.DecimalFormat("##").format(Math.ceil(TimelessPowerConfigurationConfiguration.XP_VALUE.get())) + "\u00A7f")
							+ Component.m_237115_("key.timelesspower.diary_text3").getString()), (false));
				TimelesspowerMod.queueServerWork(50, () -> {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text4").getString()), (false));
					TimelesspowerMod.queueServerWork(50, () -> {
						TheHeavenPlanItemListProcedure.execute(entity);
						TimelesspowerMod.queueServerWork(50, () -> {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text5").getString()), (false));
							TimelesspowerMod.queueServerWork(50, () -> {
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text6").getString()
											+ ("\u00A7b" + new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.MAIN_ITEM.get()))).m_41611_().getString() + "\u00A7f")
											+ Component.m_237115_("key.timelesspower.diary_text7").getString() + ("\u00A7a" + new java.text.DecimalFormat("##").format(Math.ceil(TimelessPowerConfigurationConfiguration.XP_VALUE.get())) + "\u00A7f")
											+ Component.m_237115_("key.timelesspower.diary_text3").getString()), (false));
								TimelesspowerMod.queueServerWork(50, () -> {
									if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
										_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text8").getString()), (false));
									TimelesspowerMod.queueServerWork(50, () -> {
										if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
											_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text9").getString()
													+ ("\u00A7a" + new java.text.DecimalFormat("##").format(Math.ceil(TimelessPowerConfigurationConfiguration.X_COORDINATE.get())) + "\u00A7f")
													+ Component.m_237115_("key.timelesspower.diary_text10").getString()
													+ ("\u00A7a" + new java.text.DecimalFormat("##").format(Math.ceil(TimelessPowerConfigurationConfiguration.Z_COORDINATE.get())) + "\u00A7f")
													+ Component.m_237115_("key.timelesspower.diary_text11").getString()), (false));
										TimelesspowerMod.queueServerWork(50, () -> {
											if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
												_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text12").getString()), (false));
											TimelesspowerMod.queueServerWork(50, () -> {
												if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
													_player.m_5661_(Component.m_237113_(Component.m_237115_("key.timelesspower.diary_text13").getString()), (false));
												// Reached 500 ticks after the call; awarding is
												// skipped once progress reports the advancement
												// done, so repeat uses do not grant it again.
												TimelesspowerMod.queueServerWork(50, () -> {
													if (entity instanceof ServerPlayer _player) {
														Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("timelesspower:forgotten_knowledge"));
														AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
														if (!_ap.m_8193_()) {
															for (String criteria : _ap.m_8219_())
																_player.m_8960_().m_135988_(_adv, criteria);
														}
													}
												});
											});
										});
									});
								});
							});
						});
					});
				});
			});
		}
	}
}
