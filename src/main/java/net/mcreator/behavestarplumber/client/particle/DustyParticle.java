/*
 * Client-side particle whose provider turns each spawn request into a short-lived translucent
 * sprite at the given position and speed. The provider keeps the sprite set it was built with and
 * passes it to every particle it creates, and the constructor picks one sprite from that set at
 * random.
 */
package net.mcreator.behavestarplumber.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class DustyParticle extends TextureSheetParticle {
	public static DustyParticleProvider provider(SpriteSet spriteSet) {
		return new DustyParticleProvider(spriteSet);
	}

	public static class DustyParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DustyParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DustyParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	/**
	 * Lasts 7 ticks, ignores gravity but collides with blocks, and keeps the spawn velocity
	 * unchanged because each component is multiplied by 1.
	 */
	protected DustyParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.setSize(0.2f, 0.2f);
		this.lifetime = 7;
		this.gravity = 0f;
		this.hasPhysics = true;
		this.xd = vx * 1;
		this.yd = vy * 1;
		this.zd = vz * 1;
		this.pickSprite(spriteSet);
	}

	/**
	 * The translucent sheet lets the sprite blend with whatever is behind it.
	 */
	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
