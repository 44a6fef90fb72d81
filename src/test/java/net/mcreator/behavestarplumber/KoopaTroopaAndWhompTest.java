/*
 * Tests the koopa troopa and whomp AI and the rendering of all three mobs. Each case spawns mobs
 * at fixed spots near a player and ticks a known number of times. It then checks attributes,
 * effects, look direction, sounds, and the animation rendered by Game.render.
 */
package net.mcreator.behavestarplumber;

import static net.mcreator.behavestarplumber.GoombaTest.anim;
import static net.mcreator.behavestarplumber.init.BehavestarplumberModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.mcreator.behavestarplumber.entity.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

class KoopaTroopaAndWhompTest {
	final Game game = new Game();

	@Test
	void eachRendererPlaysItsAnimation() throws Exception {
		// setAnimation is called by reflection because the three entity classes share no type that
		// declares it. A fresh mob must render nothing until its animation is set.
		for (var pair : Map.of(GOOMBA.get(), "kicked", KOOPA_TROOPA.get(), "shell", WHOMP.get(), "Spot").entrySet()) {
			Entity entity = game.spawn(pair.getKey(), 100, 0, 100);
			assertNull(Game.render(entity));
			entity.getClass().getMethod("setAnimation", String.class).invoke(entity, pair.getValue());
			assertEquals(anim(pair.getValue()), Game.render(entity));
		}
	}

	@Test
	void koopaHitsHardCoolsDownMuttersAndHidesInItsShell() {
		KoopaTroopaEntity koopa = game.spawn(KOOPA_TROOPA.get(), 100, 0, 100);
		ServerPlayer player = game.login(100.8, 0, 100);
		// One swing tick happens with the player 0.8 blocks away, then the player is moved far off
		// so nothing triggers again. The koopa then has knockback 1.5, Slowness 100 and its shell
		// animation.
		koopa.swinging = true;
		game.ticks(1);
		koopa.swinging = false;
		player.setPos(200, 0, 200);
		assertEquals(1.5, koopa.getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue());
		assertEquals(100, koopa.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
		assertEquals(anim("shell"), Game.render(koopa));
		// The shell animation holds for 499 ticks after the swing tick and is gone on the next
		// one.
		game.ticks(498);
		assertEquals(anim("shell"), Game.render(koopa));
		game.ticks(1);
		assertNull(Game.render(koopa));
		// Afterward the koopa is expected to play the kuribo sound.
		GoombaTest.hearsKuribo(game);
	}

	@Test
	void whompChargesWithABangThenRestsStompedAfterASwing() {
		game.login(100, 0, 100);
		// The whomp is 4 blocks east of the player. After one tick it looks along -x toward the
		// player, while the bystander keeps facing +z.
		WhompEntity whomp = game.spawn(WHOMP.get(), 104, 0, 100);
		WhompEntity bystander = game.spawn(WHOMP.get(), 100, 0, 110);
		game.ticks(1);
		assertEquals(anim("Spot"), Game.render(whomp));
		assertEquals(-1, whomp.getLookAngle().x, 1e-9);
		assertEquals(1, bystander.getLookAngle().z, 1e-9);
		assertEquals(0.3, whomp.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue());
		assertEquals(0.01, whomp.getAttribute(Attributes.ATTACK_SPEED).getBaseValue());
		// By 28 ticks after spawning it is charging, and the only sound so far is an explosion.
		game.ticks(27);
		assertTrue(whomp.isSprinting());
		assertEquals(List.of("minecraft:entity.generic.explode"), game.level.sounds);
		// A swing stops the charge, applies Slowness and Weakness 100, and sets interaction range
		// to 0. Stomped is still true 99 ticks later and clears on the 100th, which also restores
		// range 0.3.
		whomp.swinging = true;
		game.ticks(1);
		whomp.swinging = false;
		assertFalse(whomp.isSprinting());
		assertEquals(100, whomp.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
		assertEquals(100, whomp.getEffect(MobEffects.WEAKNESS).getAmplifier());
		assertEquals(0, whomp.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue());
		game.ticks(99);
		assertTrue(Game.vars(whomp).Stomped);
		game.ticks(1);
		assertFalse(Game.vars(whomp).Stomped);
		assertEquals(0.3, whomp.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue());
	}
}
