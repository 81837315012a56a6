/*
 * Defines the Made in Heaven item with fixed properties: m_41487_(1), m_41486_() and common
 * rarity.
 */
package net.mcreator.timelesspower.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MadeInHeavenItem extends Item {
	public MadeInHeavenItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.COMMON));
	}
}
