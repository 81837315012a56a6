/*
 * Keeps a per-player flag, condition_items_met, in step with the player's inventory. At the end
 * phase of each player tick it walks every slot of the entity's item handler and adds stack
 * amounts into fourteen running totals, one per configured item. It then compares each total with
 * its configured amount. The flag becomes true only when all fourteen totals reach their amounts
 * and false otherwise. Both outcomes write and sync the player variables, so the flag is rewritten
 * on every tick whether or not it changed.
 */
package net.mcreator.timelesspower.procedures;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.timelesspower.configuration.TimelessPowerConfigurationConfiguration;
import net.mcreator.timelesspower.network.TimelesspowerModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TheHeavenPlanItemsCheckProcedure {
	/**
	 * Registered on the Forge event bus through the class annotation, so it runs for every player
	 * on each tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the check runs once per tick instead of once per
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it passes a null event to the shared
	 * implementation, which never reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// One total per configured item entry, each starting at zero; every matching stack adds
		// its whole amount.
		double first_item_amount = 0;
		double second_item_amount = 0;
		double third_item_amount = 0;
		double fourth_item_amount = 0;
		double fifth_item_amount = 0;
		double sixth_item_amount = 0;
		double seventh_item_amount = 0;
		double eighth_item_amount = 0;
		double ninth_item_amount = 0;
		double tenth_item_amount = 0;
		double eleventh_item_amount = 0;
		double twelfth_item_amount = 0;
		double thirteenth_item_amount = 0;
		double fourteenth_item_amount = 0;
		AtomicReference<IItemHandler> _iItemHandler = new AtomicReference<>();
		// The handler is copied out of the capability into the reference so the loop can use it.
		// If the entity exposes none, the reference stays null and the loop is skipped. Every
		// total then stays zero, so the check passes only when every configured amount is zero or
		// less.
		entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iItemHandler::set);
		if (_iItemHandler.get() != null) {
			// Each slot is tested against all fourteen configured items independently, so if two
			// config entries name the same item, one stack adds to both totals.
			for (int _idx = 0; _idx < _iItemHandler.get().getSlots(); _idx++) {
				ItemStack itemstackiterator = _iItemHandler.get().getStackInSlot(_idx).m_41777_();
				// The configured id is read and resolved through the item registry for every slot
				// and compared by identity with the stack's item, so a config change applies on
				// the next tick. Example: stacks of 6 and 5 of the FIRST_ITEM item give
				// first_item_amount 11, which meets a FIRST_ITEM_AMOUNT of 10.
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.FIRST_ITEM.get())) == itemstackiterator.m_41720_()) {
					first_item_amount += itemstackiterator.m_41613_();
				}
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.SECOND_ITEM.get())) == itemstackiterator.m_41720_()) {
					second_item_amount += itemstackiterator.m_41613_();
				}
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.THIRD_ITEM.get())) == itemstackiterator.m_41720_()) {
					third_item_amount += itemstackiterator.m_41613_();
				}
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.FOURTH_ITEM.get())) == itemstackiterator.m_41720_()) {
					fourth_item_amount += itemstackiterator.m_41613_();
				}
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.FIFTH_ITEM.get())) == itemstackiterator.m_41720_()) {
					fifth_item_amount += itemstackiterator.m_41613_();
				}
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.SIXTH_ITEM.get())) == itemstackiterator.m_41720_()) {
					sixth_item_amount += itemstackiterator.m_41613_();
				}
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.SEVENTH_ITEM.get())) == itemstackiterator.m_41720_()) {
					seventh_item_amount += itemstackiterator.m_41613_();
				}
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.EIGHTH_ITEM.get())) == itemstackiterator.m_41720_()) {
					eighth_item_amount += itemstackiterator.m_41613_();
				}
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.NINTH_ITEM.get())) == itemstackiterator.m_41720_()) {
					ninth_item_amount += itemstackiterator.m_41613_();
				}
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.TENTH_ITEM.get())) == itemstackiterator.m_41720_()) {
					tenth_item_amount += itemstackiterator.m_41613_();
				}
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.ELEVENTH_ITEM.get())) == itemstackiterator.m_41720_()) {
					eleventh_item_amount += itemstackiterator.m_41613_();
				}
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.TWELFTH_ITEM.get())) == itemstackiterator.m_41720_()) {
					twelfth_item_amount += itemstackiterator.m_41613_();
				}
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.THIRTEENTH_ITEM.get())) == itemstackiterator.m_41720_()) {
					thirteenth_item_amount += itemstackiterator.m_41613_();
				}
				if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(TimelessPowerConfigurationConfiguration.FOURTEENTH_ITEM.get())) == itemstackiterator.m_41720_()) {
					fourteenth_item_amount += itemstackiterator.m_41613_();
				}
			}
		}
		// The condition is met only when every configured item is held in at least its configured amount
		if (first_item_amount >= TimelessPowerConfigurationConfiguration.FIRST_ITEM_AMOUNT.get() && second_item_amount >= TimelessPowerConfigurationConfiguration.SECOND_ITEM_AMOUNT.get()
				&& third_item_amount >= TimelessPowerConfigurationConfiguration.THIRD_ITEM_AMOUNT.get() && fourth_item_amount >= TimelessPowerConfigurationConfiguration.FOURTH_ITEM_AMOUNT.get()
				&& fifth_item_amount >= TimelessPowerConfigurationConfiguration.FIFTH_ITEM_AMOUNT.get() && sixth_item_amount >= TimelessPowerConfigurationConfiguration.SIXTH_ITEM_AMOUNT.get()
				&& seventh_item_amount >= TimelessPowerConfigurationConfiguration.SEVENTH_ITEM_AMOUNT.get() && eighth_item_amount >= TimelessPowerConfigurationConfiguration.EIGHTH_ITEM_AMOUNT.get()
				&& ninth_item_amount >= TimelessPowerConfigurationConfiguration.NINTH_ITEM_AMOUNT.get() && tenth_item_amount >= TimelessPowerConfigurationConfiguration.TENTH_ITEM_AMOUNT.get()
				&& eleventh_item_amount >= TimelessPowerConfigurationConfiguration.ELEVENTH_ITEM_AMOUNT.get() && twelfth_item_amount >= TimelessPowerConfigurationConfiguration.TWELFTH_ITEM_AMOUNT.get()
				&& thirteenth_item_amount >= TimelessPowerConfigurationConfiguration.THIRTEENTH_ITEM_AMOUNT.get() && fourteenth_item_amount >= TimelessPowerConfigurationConfiguration.FOURTEENTH_ITEM_AMOUNT.get()) {
			// Reached only when all fourteen comparisons hold. A configured amount of zero always
			// passes, since totals only ever grow from zero.
			entity.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.condition_items_met = true;
				capability.syncPlayerVariables(entity);
			});
		} else {
			// Any single shortfall lands here and clears the flag, so losing one required item
			// resets the condition on the next tick.
			entity.getCapability(TimelesspowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.condition_items_met = false;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
