/*
 * Checks that loading the mod registers its content: 30 sounds, five effects, three particle
 * types, the brick block, the player variable attachment and its sync payload, and a spawn egg for
 * each mob. It also checks that the spawn egg tab lists exactly the three eggs in order, and
 * checks two base attributes.
 */
package net.mcreator.behavestarplumber;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.behavestarplumber.init.BehavestarplumberModEntities;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoadsTest {
	/**
	 * Builds a location in the mod's namespace; ClientAndBlockTest reuses it for asset paths.
	 */
	static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("behavestarplumber", path);
	}

	@Test
	void loadingRegistersEverythingTheModDeclares() {
		// Creating a Game loads the mod if it hasn't been loaded yet.
		Game game = new Game();
		assertEquals(30, BuiltInRegistries.SOUND_EVENT.keySet().stream().filter(key -> key.getNamespace().equals("behavestarplumber")).count());
		for (String effect : List.of("jumper", "time_lime", "jumper_2", "speeder", "toad"))
			assertTrue(BuiltInRegistries.MOB_EFFECT.get(id(effect)) != null, effect);
		for (String particle : List.of("dusty", "big_dust", "star"))
			assertTrue(BuiltInRegistries.PARTICLE_TYPE.get(id(particle)) != null, particle);
		assertTrue(BuiltInRegistries.BLOCK.get(id("block_brick")) != null);
		assertTrue(NeoForgeRegistries.ATTACHMENT_TYPES.get(id("player_variables")) != null);
		assertTrue(PayloadRegistrar.PAYLOADS.containsKey(id("player_variables_sync")));
		for (String entity : List.of("goomba", "koopa_troopa", "whomp")) {
			// Each egg must produce its own entity type, and that type must use the ground spawn
			// rule.
			SpawnEggItem egg = (SpawnEggItem) BuiltInRegistries.ITEM.get(id(entity + "_spawn_egg"));
			assertSame(BuiltInRegistries.ENTITY_TYPE.get(id(entity)), egg.getType(new ItemStack(egg)));
			assertSame(SpawnPlacementTypes.ON_GROUND, SpawnPlacements.getPlacementType(egg.getType(new ItemStack(egg))));
		}
		// Only the item paths are compared, and order matters, so a new or reordered egg fails
		// this check.
		assertEquals(List.of("goomba_spawn_egg", "koopa_troopa_spawn_egg", "whomp_spawn_egg"), BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.SPAWN_EGGS.location()).getDisplayItems().stream()
				.map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());
		// A goomba spawns with 10 health, and the whomp must have the interaction range attribute
		// that its charge changes.
		assertEquals(10, game.spawn(BehavestarplumberModEntities.GOOMBA.get(), 0, 0, 0).getHealth());
		assertTrue(game.spawn(BehavestarplumberModEntities.WHOMP.get(), 0, 0, 0).getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE));
	}
}
