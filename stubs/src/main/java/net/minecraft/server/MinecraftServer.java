// Stand-in for Minecraft 1.21.1.
package net.minecraft.server;

import java.util.concurrent.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.util.thread.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.tick.*;

public class MinecraftServer {
	private final ExecutorService thread = Executors.newSingleThreadExecutor(task -> {
		Thread serverThread = new Thread(SidedThreadGroups.SERVER, task, "Server thread");
		serverThread.setDaemon(true);
		return serverThread;
	});
	private final Commands commands = new Commands();
	private final ServerLevel overworld = new ServerLevel(this);

	public Commands getCommands() {
		return commands;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(CommandSource.NULL, Vec3.ZERO, Vec2.ZERO, overworld, 4, "Server", Component.literal("Server"), this, null);
	}

	public void executeBlocking(Runnable task) {
		try {
			thread.submit(task).get();
		} catch (ExecutionException e) {
			throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	public ServerPlayer login(String name) {
		ServerPlayer player = new ServerPlayer(this, overworld, name);
		executeBlocking(() -> {
			overworld.addFreshEntity(player);
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		});
		return player;
	}

	public ServerPlayer respawn(ServerPlayer dead) {
		ServerPlayer player = new ServerPlayer(this, overworld, dead.getScoreboardName());
		executeBlocking(() -> {
			NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, true));
			dead.discard();
			overworld.addFreshEntity(player);
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		});
		return player;
	}

	/**
	 * Ticks happen only when this is called, unlike Minecraft's own server loop.
	 */
	public void tickServer() {
		executeBlocking(() -> {
			overworld.tick();
			// Only the Post tick event is posted here; NeoForge also posts ServerTickEvent.Pre.
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
		});
	}
}
