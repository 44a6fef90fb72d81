/*
 * A beneficial status effect that adds a flat 0.01 to movement speed per level while active, so
 * level II on a base of 0.1 gives 0.12. The integer passed to super is its colour.
 */
package net.mcreator.behavestarplumber.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SpeederMobEffect extends MobEffect {
	public SpeederMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13108);
		addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("behavestarplumber", "effect.speeder_0"), 0.01, AttributeModifier.Operation.ADD_VALUE);
	}
}
