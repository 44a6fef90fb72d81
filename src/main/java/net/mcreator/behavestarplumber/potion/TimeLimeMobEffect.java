/*
 * A beneficial status effect with no attribute modifiers and no tick behaviour of its own; the
 * integer is its colour.
 */
package net.mcreator.behavestarplumber.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TimeLimeMobEffect extends MobEffect {
	public TimeLimeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6684928);
	}
}
