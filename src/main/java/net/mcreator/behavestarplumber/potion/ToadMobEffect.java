/*
 * Defines a beneficial mob effect that, while active, adds flat bonuses to safe fall distance,
 * gravity and step height. No cure can remove it, and the client hides it from the effect display.
 * The static method runs on the mod event bus to register that client hook against the registered
 * TOAD effect.
 */
package net.mcreator.behavestarplumber.potion;

import java.util.Set;

import net.mcreator.behavestarplumber.init.BehavestarplumberModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientMobEffectExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.EffectCure;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ToadMobEffect extends MobEffect {
	public ToadMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -26215);
		// ADD_VALUE adds the amount to the base before any multipliers; at amplifier 0 the vanilla
		// safe fall distance base of 3 becomes 33 blocks, and step height goes from 0.6 to 1.04,
		// enough to step up full blocks.
		addAttributeModifier(Attributes.SAFE_FALL_DISTANCE, ResourceLocation.fromNamespaceAndPath("behavestarplumber", "effect.toad_0"), 30, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.GRAVITY, ResourceLocation.fromNamespaceAndPath("behavestarplumber", "effect.toad_1"), 0.01, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.STEP_HEIGHT, ResourceLocation.fromNamespaceAndPath("behavestarplumber", "effect.toad_2"), 0.44, AttributeModifier.Operation.ADD_VALUE);
	}

	/**
	 * Leaving the set empty means no cure applies, so milk and similar cures do not remove this
	 * effect.
	 */
	@Override
	public void fillEffectCures(Set<EffectCure> cures, MobEffectInstance effectInstance) {
	}

	@SubscribeEvent
	public static void registerMobEffectExtensions(RegisterClientExtensionsEvent event) {
		// Returning false keeps the effect out of the inventory and HUD effect lists while it
		// still applies.
		event.registerMobEffect(new IClientMobEffectExtensions() {
			@Override
			public boolean isVisibleInGui(MobEffectInstance effect) {
				return false;
			}
		}, BehavestarplumberModMobEffects.TOAD.get());
	}
}
