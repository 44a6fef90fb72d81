/*
 * Runs only on the client and attaches a sprite-set provider to each of the three particle types
 * when particle providers are registered. The types must already be registered, because get()
 * resolves their holders here.
 */
package net.mcreator.behavestarplumber.init;

import net.mcreator.behavestarplumber.client.particle.BigDustParticle;
import net.mcreator.behavestarplumber.client.particle.DustyParticle;
import net.mcreator.behavestarplumber.client.particle.StarParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BehavestarplumberModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet gives each provider method the sprite set loaded for that particle's
		// id, and the provider uses it to build the particles.
		event.registerSpriteSet(BehavestarplumberModParticleTypes.DUSTY.get(), DustyParticle::provider);
		event.registerSpriteSet(BehavestarplumberModParticleTypes.BIG_DUST.get(), BigDustParticle::provider);
		event.registerSpriteSet(BehavestarplumberModParticleTypes.STAR.get(), StarParticle::provider);
	}
}
