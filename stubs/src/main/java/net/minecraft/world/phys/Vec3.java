// Stand-in for Minecraft 1.19.4's Vec3 (SRG names): only what the mod calls. The mod builds positions for commands; nothing here reads them back.
package net.minecraft.world.phys;

public class Vec3 {
	public Vec3(double x, double y, double z) {
	}
}
