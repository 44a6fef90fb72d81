/*
 * Creates the mob effect register for the behavestarplumber namespace and queues five effects,
 * each made by a no-argument constructor reference. Every holder stays unresolved until the
 * registry fills. Other code reaches an effect through these fields, and the string passed to
 * register becomes its id, for example jumper_2 becomes behavestarplumber:jumper_2.
 */
package net.mcreator.behavestarplumber.init;

import net.mcreator.behavestarplumber.potion.Jumper2MobEffect;
import net.mcreator.behavestarplumber.potion.JumperMobEffect;
import net.mcreator.behavestarplumber.potion.SpeederMobEffect;
import net.mcreator.behavestarplumber.potion.TimeLimeMobEffect;
import net.mcreator.behavestarplumber.potion.ToadMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BehavestarplumberModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "behavestarplumber");
	public static final DeferredHolder<MobEffect, MobEffect> JUMPER = REGISTRY.register("jumper", JumperMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> TIME_LIME = REGISTRY.register("time_lime", TimeLimeMobEffect::new);
	/**
	 * An effect's id comes only from its own string, not from where it sits in this list.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> JUMPER_2 = REGISTRY.register("jumper_2", Jumper2MobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SPEEDER = REGISTRY.register("speeder", SpeederMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> TOAD = REGISTRY.register("toad", ToadMobEffect::new);
}
