/*
 * On the Forge event bus, adds one trade for villagers whose profession is f_35589_: 36 of
 * Items.f_42616_ in exchange for one Herobrine diary.
 */
package net.mcreator.timelesspower.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TimelesspowerModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		if (event.getType() == VillagerProfession.f_35589_) {
			// get(5) selects the level-5 trade list. The listing allows 1 use before restock,
			// grants 36 experience and applies a 0.5 price multiplier.
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(Items.f_42616_, 36), new ItemStack(TimelesspowerModItems.HEROBRINE_DIARY.get()), 1, 36, 0.5f));
		}
	}
}
