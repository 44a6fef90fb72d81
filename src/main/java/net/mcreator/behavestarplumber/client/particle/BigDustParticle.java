/*
 * Defines a small translucent dust particle that moves with the velocity it was spawned with and
 * ignores gravity. The nested provider is built once from a sprite set by the static provider
 * factory, and every particle it creates shares that set.
 */
package net.mcreator.behavestarplumber.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class BigDustParticle extends TextureSheetParticle {
	public static BigDustParticleProvider provider(SpriteSet spriteSet) {
		return new BigDustParticleProvider(spriteSet);
	}

	public static class BigDustParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BigDustParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BigDustParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected BigDustParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// Lives 20 ticks, which is one second at the normal 20 ticks per second. Zero gravity
		// means only the spawn speed moves it.
		this.setSize(0.2f, 0.2f);
		this.lifetime = 20;
		this.gravity = 0f;
		this.hasPhysics = true;
		this.xd = vx * 1;
		this.yd = vy * 1;
		this.zd = vz * 1;
		// Chooses one sprite at random from the shared set, so particles from one burst can look
		// different.
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
