// Stand-in for Minecraft 1.19.4's AttributeMap: no attributes are modelled here.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
}
