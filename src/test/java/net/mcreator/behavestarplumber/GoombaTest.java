/*
 * Tests goomba behaviour: spotting and charging at a nearby player, staying idle when no player is
 * in range, dying when kicked, and being crushed by side contact or by a stomp. Goombas spawn at
 * (x, 0, 100). They are checked through their effects, movement and rendered animations, and
 * through the sounds and particles the level records.
 */
package net.mcreator.behavestarplumber;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.behavestarplumber.client.particle.*;
import net.mcreator.behavestarplumber.entity.GoombaEntity;
import net.mcreator.behavestarplumber.init.BehavestarplumberModEntities;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animation.RawAnimation;

class GoombaTest {
	final Game game = new Game();

	GoombaEntity goomba(double x) {
		return game.spawn(BehavestarplumberModEntities.GOOMBA.get(), x, 0, 100);
	}

	/**
	 * Adds the matches among both particles and sounds, so an id is counted whether it appears as
	 * a particle or as a sound.
	 */
	long count(String id) {
		return game.level.particles.stream().filter(("behavestarplumber:" + id)::equals).count() + game.level.sounds.stream().filter(("behavestarplumber:" + id)::equals).count();
	}

	static RawAnimation anim(String name) {
		return RawAnimation.begin().thenPlay(name);
	}

	/**
	 * Ticks up to 5000 times, stopping as soon as the kuribo sound has played, then fails if it
	 * never did.
	 */
	static void hearsKuribo(Game game) {
		for (int i = 0; i < 5000 && !game.level.sounds.contains("behavestarplumber:kuribo"); i++)
			game.ticks(1);
		assertTrue(game.level.sounds.contains("behavestarplumber:kuribo"));
	}

	@Test
	void spotsThenChargesAndCoolsDownAfterASwing() {
		// The player stands 4 blocks west of the goomba. The bystander, 10 blocks south of the
		// player, must not react.
		game.login(100, 0, 100);
		GoombaEntity goomba = goomba(104);
		GoombaEntity bystander = game.spawn(BehavestarplumberModEntities.GOOMBA.get(), 100, 0, 110);
		// For 23 ticks the goomba is held by Slowness 100 and plays the Spot animation. On the
		// 24th tick the effect ends and it sprints toward the player at -0.45 along x.
		game.ticks(23);
		assertEquals(100, goomba.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
		assertEquals(anim("Spot"), Game.render(goomba));
		assertFalse(goomba.isSprinting());
		game.ticks(1);
		assertNull(goomba.getEffect(MobEffects.MOVEMENT_SLOWDOWN));
		assertTrue(goomba.isSprinting());
		assertEquals(-0.45, goomba.getDeltaMovement().x, 1e-9);
		// The bystander keeps looking along +z.
		assertEquals(1, bystander.getLookAngle().z, 1e-9);
		assertNull(Game.render(goomba));
		// Nine ticks of charging leave 10 dusty particles and 2 dash sounds.
		game.ticks(9);
		assertEquals(10, count("dusty"));
		assertEquals(2, count("dashgoomba"));
		// A single swing tick ends the charge and brings back the Slowness hold; the Spot
		// animation returns 25 ticks later.
		goomba.swinging = true;
		game.ticks(1);
		goomba.swinging = false;
		assertFalse(goomba.isSprinting());
		assertEquals(100, goomba.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
		game.ticks(24);
		assertNull(Game.render(goomba));
		game.ticks(1);
		assertEquals(anim("Spot"), Game.render(goomba));
	}

	@Test
	void aGoombaThatSeesNoPlayerOnlyMutters() {
		game.login(100, 0, 100);
		// At 8.5 blocks the player is too far to be spotted, so the goomba only mutters: no
		// animation, no effects and no particles.
		GoombaEntity goomba = goomba(108.5);
		hearsKuribo(game);
		assertNull(Game.render(goomba));
		assertTrue(goomba.getActiveEffects().isEmpty());
		assertTrue(game.level.particles.isEmpty());
	}

	@Test
	void aKickedGoombaDiesWithDustAndStars() {
		GoombaEntity goomba = goomba(100);
		// One point of generic damage starts the kicked animation. The goomba survives 20 ticks
		// and is gone on the 21st, leaving two big_dust particles and one star.
		goomba.hurt(new DamageSource(game.level.holderOrThrow(DamageTypes.GENERIC)), 1);
		game.ticks(1);
		assertEquals(anim("kicked"), Game.render(goomba));
		game.ticks(19);
		assertTrue(goomba.isAlive());
		game.ticks(1);
		assertFalse(goomba.isAlive());
		assertEquals(List.of("behavestarplumber:big_dust", "behavestarplumber:big_dust", "behavestarplumber:star"), game.level.particles);
		// The last three particle objects must be of the matching classes.
		List<?> made = ParticleEngine.PARTICLES.subList(ParticleEngine.PARTICLES.size() - 3, ParticleEngine.PARTICLES.size());
		assertEquals(List.of(BigDustParticle.class, BigDustParticle.class, StarParticle.class), made.stream().map(Object::getClass).toList());
	}

	@Test
	void aPlayerWalkingIntoItsSideCrushesItWithoutAStomp() {
		// Half a block away at the same height, the player crushes the goomba with cramming damage
		// while Stomped stays false.
		GoombaEntity goomba = goomba(100);
		game.login(100.5, 0, 100);
		game.ticks(1);
		assertFalse(Game.vars(goomba).Stomped);
		assertFalse(goomba.isAlive());
		assertEquals("cramming", goomba.getLastDamageSource().getMsgId());
	}

	@Test
	void aPlayerLandingOnTopStompsIt() {
		GoombaEntity goomba = goomba(100);
		// At 1.1 blocks the player doesn't touch it. Moved to y 1.3 directly above, the player
		// stomps the goomba, which stops colliding and dies by cramming.
		ServerPlayer player = game.login(101.1, 0, 100);
		game.ticks(1);
		assertTrue(goomba.isAlive());
		assertFalse(Game.vars(goomba).Stomped);
		assertTrue(goomba.canBeCollidedWith());
		player.setPos(100, 1.3, 100);
		game.ticks(1);
		assertTrue(Game.vars(goomba).Stomped);
		assertFalse(goomba.canBeCollidedWith());
		assertFalse(goomba.isAlive());
		assertEquals("cramming", goomba.getLastDamageSource().getMsgId());
		// One tick after death the goomba renders no animation.
		game.ticks(1);
		assertNull(Game.render(goomba));
	}
}
