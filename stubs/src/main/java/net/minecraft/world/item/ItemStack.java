// Stand-in for Minecraft 1.19.4's ItemStack (SRG names): only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
	private static final Item AIR = ForgeRegistries.ITEMS.getValue(new ResourceLocation("air"));
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = (Item) item;
		this.count = count;
	}

	public Item m_41720_() {
		return isEmpty() ? AIR : item;
	}

	public boolean isEmpty() {
		return item == null || count <= 0 || item == AIR;
	}

	public int m_41613_() {
		return isEmpty() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public ItemStack m_41777_() {
		return new ItemStack(item, count);
	}

	/**
	 * Always an item. key; the game shows a custom name when one is set and a block. key for block
	 * items.
	 */
	public Component m_41611_() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
		return Component.m_237115_("item." + id.getNamespace() + "." + id.getPath());
	}

	@Override
	public String toString() {
		return isEmpty() ? "empty" : count + " " + ForgeRegistries.ITEMS.getKey(item);
	}
}
