// Stand-in for Minecraft 1.19.4's Items (SRG names): only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_42616_ = ForgeRegistries.ITEMS.getValue(new ResourceLocation("emerald"));
}
