// Stand-in for Minecraft 1.19.4's Advancement: its id and criteria.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final Set<String> criteria;

	public Advancement(ResourceLocation id, Set<String> criteria) {
		this.id = id;
		this.criteria = criteria;
	}

	public ResourceLocation getId() {
		return id;
	}

	/**
	 * The game returns a map of names to criteria.
	 */
	public Set<String> getCriteria() {
		return criteria;
	}
}
