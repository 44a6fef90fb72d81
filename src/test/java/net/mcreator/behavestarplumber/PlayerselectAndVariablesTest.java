/*
 * Tests the /playerselect command and the per-player variables through a Game helper that logs
 * players in, runs commands and advances ticks. The first three tests check the stored character
 * id, the chat replies and the failure messages. The last test fills every public PlayerVariables
 * field by reflection, forces a sync, and compares the sent payload, the live data and a respawned
 * player's data.
 */
package net.mcreator.behavestarplumber;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import net.mcreator.behavestarplumber.network.BehavestarplumberModVariables.PlayerVariables;
import net.mcreator.behavestarplumber.network.BehavestarplumberModVariables.PlayerVariablesSyncMessage;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import org.junit.jupiter.api.Test;

class PlayerselectAndVariablesTest {
	private final Game game = new Game();

	@Test
	void eachCharacterSetsItsIdAndAnswersInChat() {
		ServerPlayer player = game.login(50, 0, 50);
		String[][] characters = {{"Mario", "1", "You are Playing As Mario"}, {"Luigi", "2", "You are Playing As Luigi"}, {"Toad", "3", "You are Playing As Toad"}, {"Normal", "0", "Disabled Mario Physics"}};
		for (String[] character : characters) {
			game.command(player, "/playerselect " + character[0]);
			game.ticks(1);
			// Ids are stored as doubles, so the string id is parsed before comparing; for example,
			// "2" becomes 2.0 for Luigi.
			assertEquals(Double.parseDouble(character[1]), Game.vars(player).MarioPlayerID);
			assertEquals(character[2], player.chat.get(player.chat.size() - 1));
		}
		game.command(player, "/playerselect Mario");
		game.ticks(1);
		// No tick follows this command, so the effects must already be gone as soon as it runs.
		game.command(player, "/playerselect Normal");
		assertTrue(player.getActiveEffects().isEmpty());
	}

	@Test
	void theConsoleSelectsForTheLevelsFakePlayerAndKeepsOnlinePlayersConnected() {
		ServerPlayer player = game.login(50, 0, 50);
		// A null sender stands for the console, and its selection must land on the level's fake
		// player.
		game.command(null, "/playerselect Luigi");
		assertEquals(2, Game.vars(FakePlayerFactory.getMinecraft(game.level)).MarioPlayerID);
		assertTrue(player.connection.isConnected());
	}

	@Test
	void anUnknownCharacterOrABareCommandFailsAndChangesNothing() {
		ServerPlayer player = game.login(50, 0, 50);
		game.command(player, "/playerselect Toad");
		game.command(player, "/playerselect Peach");
		game.command(player, "/playerselect");
		assertEquals(3, Game.vars(player).MarioPlayerID);
		// The rejected Peach and the bare command add only error lines, so Toad's id and reply
		// stay in place.
		assertEquals(List.of("You are Playing As Toad", "Incorrect argument for command", "Unknown or incomplete command, see below for error"), player.chat);
	}

	@Test
	void allFieldsGoThroughTheSyncPayloadAndSurviveRespawn() throws Exception {
		ServerPlayer player = game.login(50, 0, 50);
		assertEquals(1, player.received.size());
		Field[] fields = PlayerVariables.class.getFields();
		assertEquals(23, fields.length);
		for (int i = 0; i < fields.length; i++)
			fields[i].set(Game.vars(player), fields[i].getType() == boolean.class ? (Object) true : (Object) (i + 0.5));
		Game.vars(player).syncPlayerVariables(player);
		PlayerVariables sent = ((PlayerVariablesSyncMessage) player.received.get(1)).data();
		ServerPlayer respawned = game.server.respawn(player);
		assertEquals(1, respawned.received.size());
		for (int i = 0; i < fields.length; i++) {
			Object expected = fields[i].getType() == boolean.class ? (Object) true : (Object) (i + 0.5);
			assertEquals(expected, fields[i].get(sent), fields[i].getName());
			assertEquals(expected, fields[i].get(Game.vars(player)), fields[i].getName());
			assertEquals(expected, fields[i].get(Game.vars(respawned)), fields[i].getName());
		}
	}
}
