/*
 * Drives a player through the character moves by running /playerselect, ticking the server, and
 * then checking effects, attributes, player variables, sounds and particles. Each test builds its
 * own Game. select logs a player in on the ground at (50, 5, 50) and ticks once so the selection
 * takes effect before any check.
 */
package net.mcreator.behavestarplumber;

import static net.mcreator.behavestarplumber.init.BehavestarplumberModMobEffects.JUMPER;
import static net.mcreator.behavestarplumber.init.BehavestarplumberModMobEffects.JUMPER_2;
import static net.mcreator.behavestarplumber.init.BehavestarplumberModMobEffects.SPEEDER;
import static net.mcreator.behavestarplumber.init.BehavestarplumberModMobEffects.TOAD;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.mcreator.behavestarplumber.network.BehavestarplumberModVariables.PlayerVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

class CharacterMovesTest {
	private final Game game = new Game();

	private ServerPlayer select(String character) {
		ServerPlayer player = game.login(50, 5, 50);
		game.command(player, "/playerselect " + character);
		game.ticks(1);
		return player;
	}

	/**
	 * Reduces the active effects to their effect objects so the list can be compared with the
	 * registered effects.
	 */
	private List<Object> effects(ServerPlayer player) {
		return player.getActiveEffects().stream().map(effect -> (Object) effect.getEffect().value()).toList();
	}

	@Test
	void eachCharacterHasOnlyItsOwnEffectWithItsModifiers() {
		ServerPlayer player = select("Mario");
		assertEquals(List.of(JUMPER.get()), effects(player));
		assertEquals(1, player.getEffect(JUMPER).getAmplifier());
		assertEquals(63, player.getAttribute(Attributes.SAFE_FALL_DISTANCE).getValue(), 1e-9);
		assertEquals(0.1, player.getAttribute(Attributes.GRAVITY).getValue(), 1e-9);
		assertEquals(1.48, player.getAttribute(Attributes.STEP_HEIGHT).getValue(), 1e-9);
		Game.vars(player).MarioPlayerID = 2;
		game.ticks(1);
		assertEquals(List.of(JUMPER_2.get()), effects(player));
		assertEquals(103, player.getAttribute(Attributes.SAFE_FALL_DISTANCE).getValue(), 1e-9);
		Game.vars(player).MarioPlayerID = 3;
		game.ticks(1);
		assertEquals(List.of(TOAD.get()), effects(player));
		Game.vars(player).MarioPlayerID = 0;
		game.ticks(1);
		assertEquals(List.of(), effects(player));
		assertEquals(0.6, player.getAttribute(Attributes.STEP_HEIGHT).getValue(), 1e-9);
	}

	@Test
	void landingTimeCountsDownOnTheGroundThenTheJumpsReset() {
		PlayerVariables vars = Game.vars(select("Normal"));
		vars.LandingTime = 4;
		vars.CountOfJumps = 2;
		vars.TimeForJumps = 3;
		game.ticks(2);
		assertEquals(List.of(2.0, 2.0, 3.0), List.of(vars.LandingTime, vars.CountOfJumps, vars.TimeForJumps));
		game.ticks(1);
		assertEquals(List.of(0.0, 0.0, 0.0), List.of(vars.LandingTime, vars.CountOfJumps, vars.TimeForJumps));
	}

	@Test
	void eachCharacterRunsThenSlidesToAStop() {
		// Columns: name, Slowness duration on the first sprinting tick, the tick on which Run
		// first becomes non-zero, that Run value, the steady Slip, the only sound heard while
		// stopping, and about how many times it plays.
		Object[][] characters = {{"Mario", 10, 25, 1.0, 0.15, "behavestarplumber:mstop", 15}, {"Luigi", 15, 50, 0.5, 0.3, "behavestarplumber:lslide", 6}, {"Toad", 5, 10, 1.0, 0.12, "behavestarplumber:mstop", 12}};
		for (Object[] character : characters) {
			ServerPlayer player = select((String) character[0]);
			PlayerVariables vars = Game.vars(player);
			player.setSprinting(true);
			game.ticks(1);
			assertEquals(List.of(character[1], 2), List.of(player.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration(), player.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier()));
			// Together with the first tick this makes column 2 minus 1 ticks, so Run must still be
			// 0. For Mario that is 24 ticks, and the 25th sets Run to 1.0.
			game.ticks((Integer) character[2] - 2);
			assertEquals(0, vars.Run);
			game.ticks(1);
			assertEquals((Double) character[3], vars.Run);
			game.ticks(60);
			// After a minute of sprinting the SPEEDER amplifier is within 1 of Run.
			assertEquals(vars.Run, player.getEffect(SPEEDER).getAmplifier(), 1);
			assertEquals((Double) character[4], vars.Slip, 0.011);
			// Sounds are cleared so only those made while stopping are counted. On the first tick
			// after sprinting stops, the z speed equals the Slip value.
			player.setSprinting(false);
			game.level.sounds.clear();
			game.ticks(1);
			assertEquals((Double) character[4], player.getDeltaMovement().z, 0.011);
			game.ticks(60);
			assertEquals(0, vars.Run);
			assertEquals(0, vars.Slip, 1e-9);
			// Within 60 ticks the slide has ended. The stop sound is the only sound heard, and it
			// plays about column 6 times.
			assertEquals(Set.of(character[5]), Set.copyOf(game.level.sounds));
			assertEquals((Integer) character[6], game.level.sounds.size(), 1);
		}
	}

	@Test
	void aSneakInTheAirPoundsTheGround() {
		// Each row lists the sounds expected, in order, on landing; Toad's row has only the ground
		// hit.
		Object[][] characters = {{"Mario", List.of("behavestarplumber:gmatiosound", "behavestarplumber:groundhit")}, {"Luigi", List.of("behavestarplumber:gluigisound", "behavestarplumber:groundhit")}, {"Toad", List.of("behavestarplumber:groundhit")}};
		for (Object[] character : characters) {
			ServerPlayer player = select((String) character[0]);
			player.setOnGround(false);
			player.setShiftKeyDown(true);
			// One tick of sneaking in the air starts the pound. The player then hangs with zero
			// vertical speed for 8 ticks and is thrown down at -3 on the ninth.
			game.ticks(1);
			player.setShiftKeyDown(false);
			game.ticks(8);
			assertEquals(0, player.getDeltaMovement().y);
			game.ticks(1);
			assertEquals(-3, player.getDeltaMovement().y);
			player.setOnGround(true);
			game.level.sounds.clear();
			game.level.particles.clear();
			// Landing plays the row's sounds, spawns 12 big_dust particles, and clears Gpound,
			// AirFreeze and groundcrouch.
			game.ticks(1);
			assertEquals(character[1], game.level.sounds);
			assertEquals(Collections.nCopies(12, "behavestarplumber:big_dust"), game.level.particles);
			assertEquals(List.of(false, 0.0, 0.0), List.of(Game.vars(player).Gpound, Game.vars(player).AirFreeze, Game.vars(player).groundcrouch));
		}
	}

	@Test
	void sneakingOnTheGroundDoesNotPound() {
		ServerPlayer player = select("Mario");
		player.setShiftKeyDown(true);
		game.ticks(2);
		player.setOnGround(false);
		game.ticks(1);
		assertFalse(Game.vars(player).Gpound);
		assertEquals(0, Game.vars(player).AirFreeze);
	}
}
