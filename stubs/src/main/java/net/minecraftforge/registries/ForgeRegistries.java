// Stand-in for Forge 45's ForgeRegistries: the registries the mod uses, holding only the vanilla entries the code and the config defaults name.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", new ResourceLocation("air"));
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("mob_effect", null);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event", null);
	static {
		// Plain Items, while the game makes several of these, such as grass_block, block items.
		for (String id : ("air emerald nether_star diamond compass creeper_head heart_of_the_sea wither_rose crying_obsidian clock grass_block dragon_egg ghast_tear"
				+ " poisonous_potato dragon_breath").split(" "))
			ITEMS.register(new ResourceLocation(id), new Item(new Item.Properties()));
		for (String id : new String[] { "music_disc_11", "green_shulker_box" })
			ITEMS.register(new ResourceLocation(id), new Item(new Item.Properties().m_41487_(1)));
		// Colour 0 for each, unlike the game's effect colours.
		MOB_EFFECTS.register(new ResourceLocation("speed"), new MobEffect(MobEffectCategory.BENEFICIAL, 0));
		MOB_EFFECTS.register(new ResourceLocation("haste"), new MobEffect(MobEffectCategory.BENEFICIAL, 0));
		MOB_EFFECTS.register(new ResourceLocation("weakness"), new MobEffect(MobEffectCategory.HARMFUL, 0));
	}
}
