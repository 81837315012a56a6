/*
 * Queues a single mob effect, self_speedup, on a deferred mob-effect register for the
 * "timelesspower" namespace. The SelfSpeedupMobEffect instance is built by its supplier only when
 * that register fires.
 */
package net.mcreator.timelesspower.init;

import net.mcreator.timelesspower.potion.SelfSpeedupMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TimelesspowerModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "timelesspower");
	public static final RegistryObject<MobEffect> SELF_SPEEDUP = REGISTRY.register("self_speedup", () -> new SelfSpeedupMobEffect());
}
