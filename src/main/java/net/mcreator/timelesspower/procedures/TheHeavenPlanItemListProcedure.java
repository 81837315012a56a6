/*
 * Sends the player one chat line listing the fourteen configured ritual items with their
 * configured amounts, in the order FIRST through FOURTEENTH. Each entry is "x", then the amount,
 * then the name taken from a one-item stack of the registry lookup. The § codes at the start and
 * end switch the text colour and back. Nothing is sent on the client side or to non-players.
 */
package net.mcreator.timelesspower.procedures;

import net.mcreator.timelesspower.configuration.TimelessPowerConfigurationConfiguration;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class TheHeavenPlanItemListProcedure {
	/**
	 * Null entities are ignored. The text is built once per call, with a new DecimalFormat and
	 * registry lookup for every entry.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// DecimalFormat "## " has no fraction digits and rounds half-even, and its trailing space
		// separates the number from the name. An amount of 4.0 with a stack named Diamond yields
		// "x4 Diamond", and 2.5 prints as 2. The completion procedure instead truncates, so 3.9
		// shows here as 4 but is used there as 3. Entries are joined by ", " and the list ends
		// with a period.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component
					.m_237113_(("§bx" + (new java.text.DecimalFormat("## ").format((TimelessPowerConfigurationConfiguration.FIRST_ITEM_AMOUNT.get())))
							+ (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.FIRST_ITEM.get()))))).m_41611_().getString())
							+ ", x" + (new java.text.DecimalFormat("## ").format((TimelessPowerConfigurationConfiguration.SECOND_ITEM_AMOUNT.get())))
							+ (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.SECOND_ITEM.get()))))).m_41611_().getString())
							+ ", x" + (new java.text.DecimalFormat("## ").format((TimelessPowerConfigurationConfiguration.THIRD_ITEM_AMOUNT.get())))
							+ (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.THIRD_ITEM.get()))))).m_41611_().getString())
							+ ", x" + (new java.text.DecimalFormat("## ").format((TimelessPowerConfigurationConfiguration.FOURTH_ITEM_AMOUNT.get())))
							+ (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.FOURTH_ITEM.get()))))).m_41611_().getString())
							+ ", x" + (new java.text.DecimalFormat("## ").format((TimelessPowerConfigurationConfiguration.FIFTH_ITEM_AMOUNT.get())))
							+ (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.FIFTH_ITEM.get()))))).m_41611_().getString())
							+ ", x" + (new java.text.DecimalFormat("## ").format((TimelessPowerConfigurationConfiguration.SIXTH_ITEM_AMOUNT.get())))
							+ (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.SIXTH_ITEM.get()))))).m_41611_().getString())
							+ ", x" + (new java.text.DecimalFormat("## ").format((TimelessPowerConfigurationConfiguration.SEVENTH_ITEM_AMOUNT.get())))
							+ (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.SEVENTH_ITEM.get()))))).m_41611_().getString())
							+ ", x" + (new java.text.DecimalFormat("## ").format((TimelessPowerConfigurationConfiguration.EIGHTH_ITEM_AMOUNT.get())))
							+ (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.EIGHTH_ITEM.get()))))).m_41611_().getString())
							+ ", x" + (new java.text.DecimalFormat("## ").format((TimelessPowerConfigurationConfiguration.NINTH_ITEM_AMOUNT.get())))
							+ (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.NINTH_ITEM.get()))))).m_41611_().getString())
							+ ", x" + (new java.text.DecimalFormat("## ").format((TimelessPowerConfigurationConfiguration.TENTH_ITEM_AMOUNT.get())))
							+ (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.TENTH_ITEM.get()))))).m_41611_().getString())
							+ ", x" + (new java.text.DecimalFormat("## ").format((TimelessPowerConfigurationConfiguration.ELEVENTH_ITEM_AMOUNT.get())))
							+ (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.ELEVENTH_ITEM.get()))))).m_41611_().getString())
							+ ", x" + (new java.text.DecimalFormat("## ").format((TimelessPowerConfigurationConfiguration.TWELFTH_ITEM_AMOUNT.get())))
							+ (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.TWELFTH_ITEM.get()))))).m_41611_().getString())
							+ ", x" + (new java.text.DecimalFormat("## ").format((TimelessPowerConfigurationConfiguration.THIRTEENTH_ITEM_AMOUNT.get())))
							+ (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.THIRTEENTH_ITEM.get()))))).m_41611_().getString())
							+ ", x" + (new java.text.DecimalFormat("## ").format((TimelessPowerConfigurationConfiguration.FOURTEENTH_ITEM_AMOUNT.get())))
							+ (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((TimelessPowerConfigurationConfiguration.FOURTEENTH_ITEM.get()))))).m_41611_().getString())
							+ ("§f."))), false);
	}
}
