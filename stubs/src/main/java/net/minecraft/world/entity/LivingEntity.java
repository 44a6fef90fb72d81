// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private float health;
	private DamageSource lastDamageSource;
	public boolean swinging;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.GRAVITY).add(Attributes.SAFE_FALL_DISTANCE).add(Attributes.STEP_HEIGHT);
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public float getMaxHealth() {
		return (float) getAttribute(Attributes.MAX_HEALTH).getValue();
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && health > 0;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (!isAlive())
			return false;
		lastDamageSource = source;
		setHealth(health - amount);
		if (health <= 0)
			die(source);
		return true;
	}

	/**
	 * Empty here, unlike Minecraft, where dying drops loot, credits the killer and posts the death
	 * event.
	 */
	public void die(DamageSource source) {
	}

	public DamageSource getLastDamageSource() {
		return lastDamageSource;
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	public boolean addEffect(MobEffectInstance instance) {
		MobEffect effect = instance.getEffect().value();
		MobEffectInstance current = activeEffects.get(effect);
		if (current == null) {
			activeEffects.put(effect, instance);
			effect.addAttributeModifiers(attributes, instance.getAmplifier());
			return true;
		}
		if (!current.update(instance))
			return false;
		effect.removeAttributeModifiers(attributes);
		effect.addAttributeModifiers(attributes, current.getAmplifier());
		return true;
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		if (activeEffects.remove(effect.value()) == null)
			return false;
		effect.value().removeAttributeModifiers(attributes);
		return true;
	}

	public boolean removeAllEffects() {
		if (activeEffects.isEmpty())
			return false;
		for (MobEffect effect : new ArrayList<>(activeEffects.keySet()))
			removeEffect(Holder.direct(effect));
		return true;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		for (MobEffect effect : new ArrayList<>(activeEffects.keySet()))
			if (!activeEffects.get(effect).tick())
				removeEffect(Holder.direct(effect));
	}
}
