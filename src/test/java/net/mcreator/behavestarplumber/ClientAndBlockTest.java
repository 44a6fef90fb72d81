/*
 * Checks client-facing pieces of the mod. Each particle type must be built by its own provider,
 * and the character effects must stay hidden with no cures, except SPEEDER. The brick block must
 * have its item, blockstate, models, texture and display name.
 */
package net.mcreator.behavestarplumber;

import static net.mcreator.behavestarplumber.ModLoadsTest.id;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.behavestarplumber.client.particle.BigDustParticle;
import net.mcreator.behavestarplumber.client.particle.DustyParticle;
import net.mcreator.behavestarplumber.client.particle.StarParticle;
import net.mcreator.behavestarplumber.init.BehavestarplumberModBlocks;
import net.mcreator.behavestarplumber.init.BehavestarplumberModItems;
import net.mcreator.behavestarplumber.init.BehavestarplumberModMobEffects;
import net.mcreator.behavestarplumber.init.BehavestarplumberModParticleTypes;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.BlockItem;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.extensions.common.IClientMobEffectExtensions;
import net.neoforged.neoforge.common.EffectCure;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

class ClientAndBlockTest {
	private final Game game = new Game();

	@Test
	void theParticlesAreMadeByTheirProviders() {
		// Only the three particles added after this count are checked, in the order they were
		// added, so particles already in the list don't matter.
		int made = ParticleEngine.PARTICLES.size();
		game.level.addParticle(BehavestarplumberModParticleTypes.DUSTY.get(), 0, 0, 0, 0, 0, 0);
		game.level.addParticle(BehavestarplumberModParticleTypes.BIG_DUST.get(), 0, 0, 0, 0, 0, 0);
		game.level.addParticle(BehavestarplumberModParticleTypes.STAR.get(), 0, 0, 0, 0, 0, 0);
		assertEquals(List.of(DustyParticle.class, BigDustParticle.class, StarParticle.class), ParticleEngine.PARTICLES.subList(made, made + 3).stream().map(Object::getClass).toList());
	}

	@Test
	void theCharacterEffectsAreHiddenAndHaveNoCures() {
		for (DeferredHolder<MobEffect, MobEffect> effect : List.of(BehavestarplumberModMobEffects.JUMPER, BehavestarplumberModMobEffects.JUMPER_2, BehavestarplumberModMobEffects.TOAD, BehavestarplumberModMobEffects.SPEEDER)) {
			// A one-tick instance at amplifier 0, with the ambient and visible flags off, is
			// enough to ask the effect for its cures and its GUI visibility.
			MobEffectInstance instance = new MobEffectInstance(effect, 1, 0, false, false);
			Set<EffectCure> cures = new HashSet<>();
			effect.get().fillEffectCures(cures, instance);
			// SPEEDER is the only effect expected to show in the GUI and to have cures; the other
			// three are hidden and have none.
			boolean speeder = effect == BehavestarplumberModMobEffects.SPEEDER;
			assertEquals(speeder, IClientMobEffectExtensions.of(effect.get()).isVisibleInGui(instance));
			assertEquals(speeder, !cures.isEmpty());
		}
	}

	@Test
	void blockBrickHasItsItemBlockstateModelsTextureAndName() {
		// The block item must wrap the very same block instance.
		assertSame(BehavestarplumberModBlocks.BLOCK_BRICK.get(), ((BlockItem) BehavestarplumberModItems.BLOCK_BRICK.get()).getBlock());
		assertTrue(ModLoader.asset(id("blockstates/block_brick.json")).contains("behavestarplumber:block/block_brick"));
		assertTrue(ModLoader.asset(id("models/block/block_brick.json")).contains("behavestarplumber:block/block_brick"));
		assertTrue(ModLoader.asset(id("models/item/block_brick.json")).contains("behavestarplumber:block/block_brick"));
		// A PNG file starts with byte 0x89 followed by the letters PNG.
		assertTrue(ModLoader.asset(id("textures/block/block_brick.png")).startsWith("\u0089PNG"));
		// The language file must give the block the display name Block Brick.
		assertTrue(ModLoader.asset(id("lang/en_us.json")).contains("\"block.behavestarplumber.block_brick\": \"Block Brick\""));
	}
}
