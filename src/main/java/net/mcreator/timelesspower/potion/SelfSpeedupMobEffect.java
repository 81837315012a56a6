/*
 * Defines the self_speedup mob effect as beneficial, with the int color -1, which has all bits
 * set. It names its translation key directly, and its m_6386_ override runs the superclass logic
 * before handing the entity to SelfSpeedupEffectExpiresProcedure.execute.
 */
package net.mcreator.timelesspower.potion;

import net.mcreator.timelesspower.procedures.SelfSpeedupEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SelfSpeedupMobEffect extends MobEffect {
	public SelfSpeedupMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.timelesspower.self_speedup";
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// Only the entity is forwarded, so the procedure gets neither the attribute map nor the
		// amplifier.
		SelfSpeedupEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for every duration and amplifier, ignoring both arguments.
		return true;
	}
}
