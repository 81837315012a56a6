/*
 * Adds the two mod items to creative tabs as Forge builds each tab's contents. The diary goes into
 * the tab equal to f_256731_ and the Made in Heaven item into the tab equal to f_256869_.
 */
package net.mcreator.timelesspower.init;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TimelesspowerModTabs {
	@SubscribeEvent
	public static void buildTabContentsVanilla(CreativeModeTabEvent.BuildContents tabData) {
		// Tabs are compared by identity, and both checks run for each tab, so any other tab gets
		// nothing from this handler.
		if (tabData.getTab() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(TimelesspowerModItems.HEROBRINE_DIARY.get());
		}
		if (tabData.getTab() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(TimelesspowerModItems.MADE_IN_HEAVEN.get());
		}
	}
}
