/*
 * Queues the mod's two items on a deferred item register under the "timelesspower" namespace,
 * building each item in a supplier.
 */
package net.mcreator.timelesspower.init;

import net.mcreator.timelesspower.item.HerobrineDiaryItem;
import net.mcreator.timelesspower.item.MadeInHeavenItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TimelesspowerModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "timelesspower");
	/**
	 * Each supplier runs only when the register fires, so get() on either RegistryObject is only
	 * usable after that point.
	 */
	public static final RegistryObject<Item> MADE_IN_HEAVEN = REGISTRY.register("made_in_heaven", () -> new MadeInHeavenItem());
	public static final RegistryObject<Item> HEROBRINE_DIARY = REGISTRY.register("herobrine_diary", () -> new HerobrineDiaryItem());
}
