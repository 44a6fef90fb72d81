// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;

public class SpawnPlacements {
	private static final Map<EntityType<?>, Data> DATA_BY_TYPE = new HashMap<>();

	private record Data(Heightmap.Types heightMap, SpawnPlacementType placement, SpawnPredicate<?> predicate) {
	}

	public static <T extends Entity> void register(EntityType<T> entityType, SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
		DATA_BY_TYPE.put(entityType, new Data(heightmap, placement, predicate));
	}

	public static SpawnPlacementType getPlacementType(EntityType<?> entityType) {
		// An unregistered type throws NullPointerException here; Minecraft falls back to a default
		// placement and heightmap.
		return DATA_BY_TYPE.get(entityType).placement();
	}

	public static Heightmap.Types getHeightmapType(EntityType<?> entityType) {
		return DATA_BY_TYPE.get(entityType).heightMap();
	}

	@FunctionalInterface
	public interface SpawnPredicate<T extends Entity> {
		boolean test(EntityType<T> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
	}
}
