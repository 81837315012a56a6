// Stand-in for Minecraft 1.19.4's Container: a row of slots.
package net.minecraft.world;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class Container {
	public final ItemStack[] slots;

	public Container(int size) {
		slots = new ItemStack[size];
		Arrays.fill(slots, ItemStack.f_41583_);
	}

	/** Removes up to max matching items (all when max is negative), or only counts them when count is true. */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int max, boolean count) {
		int done = 0;
		for (ItemStack stack : slots) {
			if (stack.isEmpty() || !predicate.test(stack))
				continue;
			int n = count || max < 0 ? stack.m_41613_() : Math.min(max - done, stack.m_41613_());
			if (!count)
				stack.m_41764_(stack.m_41613_() - n);
			done += n;
		}
		return done;
	}
}
