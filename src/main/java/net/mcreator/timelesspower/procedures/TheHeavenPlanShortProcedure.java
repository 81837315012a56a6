/*
 * Builds one chat text from configuration values and gives it to a player. The text holds the
 * entity's name in angle brackets, six translated text pieces, two coordinates, an XP value,
 * fourteen amount-and-item-name pairs and one main item name. Every value is read from
 * TimelessPowerConfigurationConfiguration on each call, so a changed config shows up on the next
 * call and no state is kept between calls. The single static execute method does all the work. The
 * text goes out through m_5661_ only when the entity is a Player and its f_19853_.m_5776_() is
 * false.
 */
package net.mcreator.timelesspower.procedures;

import java.text.DecimalFormat;

import net.mcreator.timelesspower.configuration.TimelessPowerConfigurationConfiguration;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields, so separate calls to execute cannot affect each other.
 */
public class TheHeavenPlanShortProcedure {
	/**
	 * Returns nothing; its only effect is the single m_5661_ call. The entity named at the head of
	 * the text through m_5446_().getString() is the same entity that receives it, so the sender
	 * name and the receiver are always one player.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any text is built; the instanceof test below would
		// also yield false for null.
		if (entity == null)
			return;
		// The pattern binding supplies _player for m_5661_. The whole text, including every
		// registry lookup, is built only when m_5776_() is false, so in any other case no
		// ResourceLocation is created and none can throw. Formatting edges: a coordinate of -0.5
		// becomes -0.0 after Math.ceil and prints as -0. A value of 0 still prints as 0, even
		// though the "##" pattern has no required digit. Large values print without grouping, so
		// 12345 stays 12345.
		if ((entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
			// Each translation key is turned into text with getString() and joined into one
			// literal component, so the receiver gets finished text, not keys. §a turns numbers
			// green, §b turns items aqua, and §f switches back to white before the next fixed
			// text. Coordinates and XP pass through Math.ceil before the "##" format, so 12.1
			// shows as 13 and -12.9 as -12. Item amounts skip ceil and use DecimalFormat's default
			// half-even rounding, so 2.5 shows as 2 and 3.5 as 4. The space in "## " separates the
			// count from the item name, giving "x3 " plus the name. The fourteen items appear in
			// config order, joined by ", x", and the last is followed by "§f.". Each item id goes
			// through new ResourceLocation, which throws on invalid characters, and then no
			// message is sent.
			_player.m_5661_(Component.m_237113_("<" + entity.m_5446_().getString() + ">"
					+ Component.m_237115_("key.timelesspower.diary_text_short1").getString() + "§a"
					+ new DecimalFormat("##").format(Math.ceil(TimelessPowerConfigurationConfiguration.X_COORDINATE.get()))
					+ "§f" + Component.m_237115_("key.timelesspower.diary_text_short2").getString() + "§a"
					+ new DecimalFormat("##").format(Math.ceil(TimelessPowerConfigurationConfiguration.Z_COORDINATE.get()))
					+ "§f" + Component.m_237115_("key.timelesspower.diary_text_short3").getString() + "§a"
					+ new DecimalFormat("##").format(Math.ceil(TimelessPowerConfigurationConfiguration.XP_VALUE.get()))
					+ "§f" + Component.m_237115_("key.timelesspower.diary_text_short4").getString() + "§bx"
					+ new DecimalFormat("## ")
							.format(TimelessPowerConfigurationConfiguration.FIRST_ITEM_AMOUNT.get())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(TimelessPowerConfigurationConfiguration.FIRST_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format(TimelessPowerConfigurationConfiguration.SECOND_ITEM_AMOUNT.get())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									TimelessPowerConfigurationConfiguration.SECOND_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format(TimelessPowerConfigurationConfiguration.THIRD_ITEM_AMOUNT.get())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									TimelessPowerConfigurationConfiguration.THIRD_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format(TimelessPowerConfigurationConfiguration.FOURTH_ITEM_AMOUNT.get())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									TimelessPowerConfigurationConfiguration.FOURTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format(TimelessPowerConfigurationConfiguration.FIFTH_ITEM_AMOUNT.get())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									TimelessPowerConfigurationConfiguration.FIFTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format(TimelessPowerConfigurationConfiguration.SIXTH_ITEM_AMOUNT.get())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									TimelessPowerConfigurationConfiguration.SIXTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format(TimelessPowerConfigurationConfiguration.SEVENTH_ITEM_AMOUNT.get())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									TimelessPowerConfigurationConfiguration.SEVENTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format(TimelessPowerConfigurationConfiguration.EIGHTH_ITEM_AMOUNT.get())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									TimelessPowerConfigurationConfiguration.EIGHTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format(TimelessPowerConfigurationConfiguration.NINTH_ITEM_AMOUNT.get())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									TimelessPowerConfigurationConfiguration.NINTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format(TimelessPowerConfigurationConfiguration.TENTH_ITEM_AMOUNT.get())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									TimelessPowerConfigurationConfiguration.TENTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format(TimelessPowerConfigurationConfiguration.ELEVENTH_ITEM_AMOUNT.get())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									TimelessPowerConfigurationConfiguration.ELEVENTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format(TimelessPowerConfigurationConfiguration.TWELFTH_ITEM_AMOUNT.get())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									TimelessPowerConfigurationConfiguration.TWELFTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format(TimelessPowerConfigurationConfiguration.THIRTEENTH_ITEM_AMOUNT.get())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									TimelessPowerConfigurationConfiguration.THIRTEENTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format(TimelessPowerConfigurationConfiguration.FOURTEENTH_ITEM_AMOUNT.get())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									TimelessPowerConfigurationConfiguration.FOURTEENTH_ITEM.get())))
							.m_41611_().getString()
					+ "§f." + Component.m_237115_("key.timelesspower.diary_text_short5").getString() + "§b"
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(TimelessPowerConfigurationConfiguration.MAIN_ITEM.get())))
							.m_41611_().getString()
					+ "§f. " + Component.m_237115_("key.timelesspower.diary_text_short6").getString()),
					(false));
		}
	}
}
