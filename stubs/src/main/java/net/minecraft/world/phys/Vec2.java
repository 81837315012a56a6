// Stand-in for Minecraft 1.19.4's Vec2 (SRG names): a rotation, pitch then yaw. Entities here never turn, and nothing here reads one back.
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 f_82462_ = new Vec2(0, 0);

	public Vec2(float x, float y) {
	}
}
