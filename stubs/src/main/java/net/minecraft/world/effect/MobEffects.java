// Stand-in for Minecraft 1.19.4's MobEffects (SRG names): only the effects the mod names.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19596_ = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("speed"));
	public static final MobEffect f_19598_ = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("haste"));
	public static final MobEffect f_19613_ = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("weakness"));
}
