// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.*;

public abstract class Level implements LevelAccessor {
	public final boolean isClientSide;
	public final List<String> sounds = new ArrayList<>();
	public final List<String> particles = new ArrayList<>();
	protected final List<Entity> entities = new ArrayList<>();

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public abstract List<? extends Player> players();

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.EMPTY;
	}

	public Entity getEntity(int id) {
		for (Entity entity : entities)
			if (entity.getId() == id && !entity.isRemoved())
				return entity;
		return null;
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	/**
	 * Both sound methods only record the sound id in sounds, while the real ones play or broadcast
	 * it.
	 */
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound.getLocation().toString());
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound.getLocation().toString());
	}

	@Override
	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(BuiltInRegistries.PARTICLE_TYPE.getKey(particle.getType()).toString());
		if (ModLoader.isClient())
			ParticleEngine.createParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(entity -> !entity.isRemoved() && clazz.isInstance(entity) && entity.getBoundingBox().intersects(area)).map(clazz::cast).filter(filter).toList();
	}

	@Override
	public Player getNearestPlayer(double x, double y, double z, double distance, boolean creativePlayers) {
		Player nearest = null;
		for (Player player : players()) {
			double distanceSqr = player.distanceToSqr(x, y, z);
			if ((distance < 0 || distanceSqr < distance * distance) && (nearest == null || distanceSqr < nearest.distanceToSqr(x, y, z)))
				nearest = player;
		}
		return nearest;
	}
}
