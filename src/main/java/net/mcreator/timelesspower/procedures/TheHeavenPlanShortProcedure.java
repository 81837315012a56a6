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
 * Builds one message listing the configured X and Z coordinates, XP value, fourteen item costs and
 * main item. Every value is read from TimelessPowerConfigurationConfiguration on each call, so
 * config changes show on the next call.
 */
public class TheHeavenPlanShortProcedure {
	public static void execute(Entity entity) {
		// A null entity returns silently and nothing is sent.
		if (entity == null)
			return;
		// Only a Player whose f_19853_ returns false from m_5776_ receives the message. Other
		// entities, or a true result, get nothing.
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
			// message is sent. Amounts must be Numbers and ids Strings, or the casts throw.
			_player.m_5661_(Component.m_237113_("<" + entity.m_5446_().getString() + ">"
					+ Component.m_237115_("key.timelesspower.diary_text_short1").getString() + "§a"
					+ new DecimalFormat("##").format(Math.ceil((double) ((Number) TimelessPowerConfigurationConfiguration.X_COORDINATE
							.get()).doubleValue()))
					+ "§f" + Component.m_237115_("key.timelesspower.diary_text_short2").getString() + "§a"
					+ new DecimalFormat("##").format(Math.ceil((double) ((Number) TimelessPowerConfigurationConfiguration.Z_COORDINATE
							.get()).doubleValue()))
					+ "§f" + Component.m_237115_("key.timelesspower.diary_text_short3").getString() + "§a"
					+ new DecimalFormat("##").format(Math.ceil((double) ((Number) TimelessPowerConfigurationConfiguration.XP_VALUE
							.get()).doubleValue()))
					+ "§f" + Component.m_237115_("key.timelesspower.diary_text_short4").getString() + "§bx"
					+ new DecimalFormat("## ")
							.format((double) ((Number) TimelessPowerConfigurationConfiguration.FIRST_ITEM_AMOUNT
									.get()).doubleValue())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation((String) TimelessPowerConfigurationConfiguration.FIRST_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format((double) ((Number) TimelessPowerConfigurationConfiguration.SECOND_ITEM_AMOUNT
									.get()).doubleValue())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									(String) TimelessPowerConfigurationConfiguration.SECOND_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format((double) ((Number) TimelessPowerConfigurationConfiguration.THIRD_ITEM_AMOUNT
									.get()).doubleValue())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									(String) TimelessPowerConfigurationConfiguration.THIRD_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format((double) ((Number) TimelessPowerConfigurationConfiguration.FOURTH_ITEM_AMOUNT
									.get()).doubleValue())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									(String) TimelessPowerConfigurationConfiguration.FOURTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format((double) ((Number) TimelessPowerConfigurationConfiguration.FIFTH_ITEM_AMOUNT
									.get()).doubleValue())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									(String) TimelessPowerConfigurationConfiguration.FIFTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format((double) ((Number) TimelessPowerConfigurationConfiguration.SIXTH_ITEM_AMOUNT
									.get()).doubleValue())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									(String) TimelessPowerConfigurationConfiguration.SIXTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format((double) ((Number) TimelessPowerConfigurationConfiguration.SEVENTH_ITEM_AMOUNT
									.get()).doubleValue())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									(String) TimelessPowerConfigurationConfiguration.SEVENTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format((double) ((Number) TimelessPowerConfigurationConfiguration.EIGHTH_ITEM_AMOUNT
									.get()).doubleValue())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									(String) TimelessPowerConfigurationConfiguration.EIGHTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format((double) ((Number) TimelessPowerConfigurationConfiguration.NINTH_ITEM_AMOUNT
									.get()).doubleValue())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									(String) TimelessPowerConfigurationConfiguration.NINTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format((double) ((Number) TimelessPowerConfigurationConfiguration.TENTH_ITEM_AMOUNT
									.get()).doubleValue())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									(String) TimelessPowerConfigurationConfiguration.TENTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format((double) ((Number) TimelessPowerConfigurationConfiguration.ELEVENTH_ITEM_AMOUNT
									.get()).doubleValue())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									(String) TimelessPowerConfigurationConfiguration.ELEVENTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format((double) ((Number) TimelessPowerConfigurationConfiguration.TWELFTH_ITEM_AMOUNT
									.get()).doubleValue())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									(String) TimelessPowerConfigurationConfiguration.TWELFTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format((double) ((Number) TimelessPowerConfigurationConfiguration.THIRTEENTH_ITEM_AMOUNT
									.get()).doubleValue())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									(String) TimelessPowerConfigurationConfiguration.THIRTEENTH_ITEM.get())))
							.m_41611_().getString()
					+ ", x"
					+ new DecimalFormat("## ")
							.format((double) ((Number) TimelessPowerConfigurationConfiguration.FOURTEENTH_ITEM_AMOUNT
									.get()).doubleValue())
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation(
									(String) TimelessPowerConfigurationConfiguration.FOURTEENTH_ITEM.get())))
							.m_41611_().getString()
					+ "§f." + Component.m_237115_("key.timelesspower.diary_text_short5").getString() + "§b"
					+ new ItemStack(ForgeRegistries.ITEMS.getValue(
							new ResourceLocation((String) TimelessPowerConfigurationConfiguration.MAIN_ITEM.get())))
							.m_41611_().getString()
					+ "§f. " + Component.m_237115_("key.timelesspower.diary_text_short6").getString()),
					(false));
		}
	}
}
