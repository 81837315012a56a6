// Stand-in for Minecraft 1.19.4's CreativeModeTabs (SRG names): only the tabs the mod names.
package net.minecraft.world.item;

public class CreativeModeTabs {
	public static final CreativeModeTab f_256731_ = new CreativeModeTab("spawn_eggs");
	public static final CreativeModeTab f_256869_ = new CreativeModeTab("tools_and_utilities");
}
