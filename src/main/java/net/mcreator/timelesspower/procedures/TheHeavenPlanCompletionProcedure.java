/*
 * Runs a ritual when an entity right-clicks while holding the item named by MAIN_ITEM. The checks
 * run in a fixed nested order: X position, Z position, moon phase, the experience field against
 * XP_VALUE, then the capability flag condition_items_met. The first check that fails sends one
 * fail message to that player; holding the main item in neither checked slot does nothing at all.
 * On success it calls m_36022_ for fourteen configured items and the main item, lowers experience,
 * grants every open criterion of stairway_to_heaven, changes music, applies a timed effect and
 * queues a reward with a broadcast message.
 */
package net.mcreator.timelesspower.procedures;

import javax.annotation.Nullable;

import net.mcreator.timelesspower.TimelesspowerMod;
import net.mcreator.timelesspower.configuration.TimelessPowerConfigurationConfiguration;
import net.mcreator.timelesspower.init.TimelesspowerModItems;
import net.mcreator.timelesspower.network.TimelesspowerModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TheHeavenPlanCompletionProcedure {

	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// RightClickItem can fire once per hand, so the method returns unless the event's hand
		// equals the entity's m_7655_() value; this keeps a single use from running the ritual
		// twice.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getEntity());
	}
	/**
	 * Public entry for callers with no event; it passes a null event to the private method, which
	 * never reads that argument.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both held stacks are compared by item against the registry lookup of MAIN_ITEM; a
		// non-living entity is given ItemStack.f_41583_ for both. This branch has no else, so a
		// player holding the wrong item gets no message.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.MAIN_ITEM.get())))) || ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.MAIN_ITEM.get()))))) {
			// Half-open range: with X_COORDINATE = 10, x = 10.0 or 10.9 passes and x = 11.0 fails,
			// so the entity must stand within one block-wide column.
			if (entity.m_20185_() >= TimelessPowerConfigurationConfiguration.X_COORDINATE.get() && entity.m_20185_() < TimelessPowerConfigurationConfiguration.X_COORDINATE.get() + 1) {
				if (entity.m_20189_() >= TimelessPowerConfigurationConfiguration.Z_COORDINATE.get() && entity.m_20189_() < TimelessPowerConfigurationConfiguration.Z_COORDINATE.get() + 1) {
					// moon phase 4 is the new moon
					if (world.m_6042_().m_63936_(world.m_8044_()) == 4) {
						// A non-player counts as 0 here, so it passes only when XP_VALUE is 0 or
						// less.
						if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= TimelessPowerConfigurationConfiguration.XP_VALUE.get()) {
							// When the capability is absent, the flag is read from a fresh
							// PlayerVariables instead of throwing.
							if ((entity.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimelesspowerModVariables.PlayerVariables())).condition_items_met == true) {
								if (entity instanceof Player _player) {
									// Each configured ID is resolved through the item registry
									// into a one-item stack used only as a match template.
									ItemStack _retstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.FIRST_ITEM.get())))));
									// The predicate matches any stack whose item equals the
									// template's, ignoring its count and other data. The
									// (int)(double) cast truncates the configured amount, so 3.9
									// becomes 3.
									_player.m_150109_().m_36022_(p -> _retstack.m_41720_() == p.m_41720_(), (int) (double) (TimelessPowerConfigurationConfiguration.FIRST_ITEM_AMOUNT.get()), _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _retstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.SECOND_ITEM.get())))));
									_player.m_150109_().m_36022_(p -> _retstack.m_41720_() == p.m_41720_(), (int) (double) (TimelessPowerConfigurationConfiguration.SECOND_ITEM_AMOUNT.get()), _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _retstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.THIRD_ITEM.get())))));
									_player.m_150109_().m_36022_(p -> _retstack.m_41720_() == p.m_41720_(), (int) (double) (TimelessPowerConfigurationConfiguration.THIRD_ITEM_AMOUNT.get()), _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _retstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.FOURTH_ITEM.get())))));
									_player.m_150109_().m_36022_(p -> _retstack.m_41720_() == p.m_41720_(), (int) (double) (TimelessPowerConfigurationConfiguration.FOURTH_ITEM_AMOUNT.get()), _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _retstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.FIFTH_ITEM.get())))));
									_player.m_150109_().m_36022_(p -> _retstack.m_41720_() == p.m_41720_(), (int) (double) (TimelessPowerConfigurationConfiguration.FIFTH_ITEM_AMOUNT.get()), _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _retstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.SIXTH_ITEM.get())))));
									_player.m_150109_().m_36022_(p -> _retstack.m_41720_() == p.m_41720_(), (int) (double) (TimelessPowerConfigurationConfiguration.SIXTH_ITEM_AMOUNT.get()), _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _retstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.SEVENTH_ITEM.get())))));
									_player.m_150109_().m_36022_(p -> _retstack.m_41720_() == p.m_41720_(), (int) (double) (TimelessPowerConfigurationConfiguration.SEVENTH_ITEM_AMOUNT.get()), _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _retstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.EIGHTH_ITEM.get())))));
									_player.m_150109_().m_36022_(p -> _retstack.m_41720_() == p.m_41720_(), (int) (double) (TimelessPowerConfigurationConfiguration.EIGHTH_ITEM_AMOUNT.get()), _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _retstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.NINTH_ITEM.get())))));
									_player.m_150109_().m_36022_(p -> _retstack.m_41720_() == p.m_41720_(), (int) (double) (TimelessPowerConfigurationConfiguration.NINTH_ITEM_AMOUNT.get()), _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _retstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.TENTH_ITEM.get())))));
									_player.m_150109_().m_36022_(p -> _retstack.m_41720_() == p.m_41720_(), (int) (double) (TimelessPowerConfigurationConfiguration.TENTH_ITEM_AMOUNT.get()), _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _retstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.ELEVENTH_ITEM.get())))));
									_player.m_150109_().m_36022_(p -> _retstack.m_41720_() == p.m_41720_(), (int) (double) (TimelessPowerConfigurationConfiguration.ELEVENTH_ITEM_AMOUNT.get()), _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _retstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.TWELFTH_ITEM.get())))));
									_player.m_150109_().m_36022_(p -> _retstack.m_41720_() == p.m_41720_(), (int) (double) (TimelessPowerConfigurationConfiguration.TWELFTH_ITEM_AMOUNT.get()), _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _retstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.THIRTEENTH_ITEM.get())))));
									_player.m_150109_().m_36022_(p -> _retstack.m_41720_() == p.m_41720_(), (int) (double) (TimelessPowerConfigurationConfiguration.THIRTEENTH_ITEM_AMOUNT.get()), _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _retstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.FOURTEENTH_ITEM.get())))));
									_player.m_150109_().m_36022_(p -> _retstack.m_41720_() == p.m_41720_(), (int) (double) (TimelessPowerConfigurationConfiguration.FOURTEENTH_ITEM_AMOUNT.get()), _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _retstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.MAIN_ITEM.get())))));
									// The main item is handled last with a fixed count of 1, after
									// all fourteen configured items.
									_player.m_150109_().m_36022_(p -> _retstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _plr)
									_plr.m_6749_(-(int) (double) (TimelessPowerConfigurationConfiguration.XP_VALUE.get()));
								if (entity instanceof ServerPlayer _player) {
									// Looks up the advancement by a fixed ID; _adv is passed on
									// without a null check.
									Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("timelesspower:stairway_to_heaven"));
									AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
									// Only an advancement that m_8193_ reports as not done is
									// touched. Each criterion name from m_8219_ is then passed to
									// m_135988_ one at a time.
									if (!_ap.m_8193_()) {
										for (String criteria : _ap.m_8219_())
											_player.m_8960_().m_135988_(_adv, criteria);
									}
								}
								// Server-side only. The command runs from a source at the entity's
								// position and rotation with permission level 4 and the entity as
								// executor, so @s resolves to this entity.
								if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
									entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
											entity.f_19853_.m_7654_(), entity),
											("stopsound @s music"));
								// The stopsound above runs first so that this new track is not
								// stopped by it; reversing the two commands would silence the
								// sound. The playsound plays at the entity's own coordinates with
								// volume 0.5 and pitch 1.
								if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
									entity.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
													entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
											("playsound timelesspower:heaven_achieved music @s ~ ~ ~ 0.5 1"));
								// Queued through TimelesspowerMod.queueServerWork with 20. The
								// lambda captures world and entity, so it acts on whatever state
								// they have when it runs.
								TimelesspowerMod.queueServerWork(20, () -> {
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(TimelesspowerModItems.MADE_IN_HEAVEN.get());
										_setstack.m_41764_(1);
										// ItemHandlerHelper.giveItemToPlayer inserts into the
										// inventory and drops any remainder near the player, so a
										// full inventory does not lose the reward.
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
									// The broadcast joins the display name directly to the
									// translated text with no separator; the text itself must
									// supply any leading space.
									if (!world.m_5776_() && world.m_7654_() != null)
										world.m_7654_().m_6846_()
												.m_240416_(Component.m_237113_((entity.m_5446_().getString() + (Component.m_237115_("key.timelesspower.message.heaven_achieved").getString()))),
														false);
								});
								// Duration is in ticks: a configured 30 gives 600. The amplifier
								// is the power minus one, so a power of 2 gives amplifier 1. Both
								// trailing flags are false.
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, (int) ((TimelessPowerConfigurationConfiguration.HEAVEN_PLAN_WEAKNESS_DURATION.get()) * 20),
											(int) ((TimelessPowerConfigurationConfiguration.HEAVEN_PLAN_WEAKNESS_POWER.get()) - 1), false, false));
							} else {
								// Reached when condition_items_met is not true. Every fail branch
								// below builds the same "<name> " plus translated text, so the
								// player cannot tell which check failed.
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_(("<" + entity.m_5446_().getString() + "> " + (Component.m_237115_("key.timelesspower.message.heaven_achievement_fail").getString()))),
											false);
							}
						} else {
							// Reached when the experience value is below XP_VALUE.
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_(("<" + entity.m_5446_().getString() + "> " + (Component.m_237115_("key.timelesspower.message.heaven_achievement_fail").getString()))),
										false);
						}
					} else {
						// Reached on any moon phase other than 4.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_(("<" + entity.m_5446_().getString() + "> " + (Component.m_237115_("key.timelesspower.message.heaven_achievement_fail").getString()))),
									false);
					}
				} else {
					// Reached when the Z position lies outside [Z_COORDINATE, Z_COORDINATE + 1).
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(("<" + entity.m_5446_().getString() + "> " + (Component.m_237115_("key.timelesspower.message.heaven_achievement_fail").getString()))),
								false);
				}
			} else {
				// Reached when the X position lies outside [X_COORDINATE, X_COORDINATE + 1).
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("<" + entity.m_5446_().getString() + "> " + (Component.m_237115_("key.timelesspower.message.heaven_achievement_fail").getString()))),
							false);
			}
		}
	}
}
