// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;
import net.neoforged.bus.api.*;

public class RegisterSpawnPlacementsEvent extends Event {
	public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacementType placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
		// The operation argument is ignored here, while NeoForge merges predicates for OR and AND.
		SpawnPlacements.register(entityType, placementType, heightmap, predicate);
	}

	public enum Operation {
		OR, AND, REPLACE
	}
}
