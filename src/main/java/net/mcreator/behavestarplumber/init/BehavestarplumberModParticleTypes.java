/*
 * Creates the particle type register and queues three simple particle types that carry no extra
 * data. Their visuals come from the client-side providers registered separately.
 */
package net.mcreator.behavestarplumber.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BehavestarplumberModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "behavestarplumber");
	/**
	 * Passing false as the override-limiter flag leaves these particles subject to the normal
	 * particle distance limit.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DUSTY = REGISTRY.register("dusty", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BIG_DUST = REGISTRY.register("big_dust", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> STAR = REGISTRY.register("star", () -> new SimpleParticleType(false));
}
