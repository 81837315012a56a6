// Stand-in for Minecraft 1.19.4's ResourceKey: a typed name, here only that of a level.
package net.minecraft.resources;

public class ResourceKey<T> {
	private final ResourceLocation location;

	public ResourceKey(ResourceLocation location) {
		this.location = location;
	}
}
