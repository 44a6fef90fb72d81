// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffects {
	/**
	 * Only slowness and weakness exist here; Minecraft registers every vanilla effect.
	 */
	public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 5926017)
			.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.withDefaultNamespace("effect.slowness"), -0.15, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
	public static final Holder<MobEffect> WEAKNESS = register("weakness", new MobEffect(MobEffectCategory.HARMFUL, 4738376)
			.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.withDefaultNamespace("effect.weakness"), -4, AttributeModifier.Operation.ADD_VALUE));

	private static Holder<MobEffect> register(String name, MobEffect effect) {
		return Holder.direct(BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.withDefaultNamespace(name), effect));
	}
}
