// Stand-in for Minecraft 1.19.4's LivingEntity (SRG names): hands and effects.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final AttributeMap attributes = new AttributeMap();

	protected LivingEntity(Level level, String name) {
		super(level, name);
	}

	public abstract ItemStack m_21205_();

	public abstract ItemStack m_21206_();

	/** Nothing is held in use here, so it is the main hand. */
	public InteractionHand m_7655_() {
		return InteractionHand.MAIN_HAND;
	}

	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance old = effects.putIfAbsent(instance.getEffect(), instance);
		if (old != null)
			old.update(instance);
		// Always true here, whereas Minecraft returns false when the effect cannot apply or the
		// existing instance is left unchanged.
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = effects.remove(effect);
		if (removed != null)
			effect.m_6386_(this, attributes, removed.getAmplifier());
		return removed != null;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return effects.values();
	}

	protected void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(effects.values()))
			if (!instance.tick())
				m_21195_(instance.getEffect());
	}
}
