// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public interface LevelAccessor {
	boolean isClientSide();

	void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB area, Predicate<? super T> filter);

	Player getNearestPlayer(double x, double y, double z, double distance, boolean creativePlayers);

	@SuppressWarnings("unchecked")
	default <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		T value = ((Registry<T>) BuiltInRegistries.REGISTRY.get(key.registry())).get(key.location());
		if (value == null)
			throw new IllegalStateException("Missing element " + key.location());
		return Holder.direct(value);
	}
}
