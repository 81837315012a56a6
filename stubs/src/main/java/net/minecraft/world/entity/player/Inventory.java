// Stand-in for Minecraft 1.19.4's Inventory (SRG names): 36 slots, the first in the main hand, then the off hand.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class Inventory extends Container implements IItemHandler {
	public static final int OFFHAND = 36;

	public Inventory() {
		super(37);
	}

	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		int done = clearOrCountMatchingItems(predicate, max, max == 0);
		return done + craftSlots.clearOrCountMatchingItems(predicate, max < 0 ? max : max - done, max == 0);
	}

	/** Fills stacks of the same item first, then empty slots; returns false when something is left over. */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int i = 0; i < OFFHAND && !stack.isEmpty(); i++) {
				ItemStack slot = slots[i];
				if (pass == 0 ? slot.isEmpty() || slot.m_41720_() != stack.m_41720_() : !slot.isEmpty())
					continue;
				if (slot.isEmpty())
					slots[i] = slot = new ItemStack(stack.m_41720_(), 0);
				int n = Math.min(stack.m_41613_(), stack.m_41720_().getMaxStackSize() - slot.m_41613_());
				slot.m_41764_(slot.m_41613_() + n);
				stack.m_41764_(stack.m_41613_() - n);
			}
		}
		return stack.isEmpty();
	}

	@Override
	public int getSlots() {
		return slots.length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return slots[slot];
	}
}
