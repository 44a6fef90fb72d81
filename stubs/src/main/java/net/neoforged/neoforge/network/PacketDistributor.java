// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.network;

import java.util.concurrent.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		deliver(player, payload);
		for (CustomPacketPayload other : payloads)
			deliver(player, other);
	}

	/**
	 * Encodes, decodes and handles the payload at once here; NeoForge instead sends it over the
	 * player's connection.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void deliver(ServerPlayer player, T payload) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.PAYLOADS.get(payload.type().id());
		if (registration == null)
			throw new IllegalStateException("Cannot send a payload that was not registered: " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(player.registryAccess());
		registration.codec().encode(buffer, payload);
		T received = registration.codec().decode(buffer);
		player.received.add(received);
		registration.handler().handle(received, new IPayloadContext() {
			@Override
			public Connection connection() {
				return player.connection;
			}

			@Override
			public Player player() {
				return player;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				// Runs at once; NeoForge queues it for the game thread.
				try {
					task.run();
					return CompletableFuture.completedFuture(null);
				} catch (RuntimeException e) {
					return CompletableFuture.failedFuture(e);
				}
			}

			@Override
			public PacketFlow flow() {
				return PacketFlow.CLIENTBOUND;
			}
		});
	}
}
