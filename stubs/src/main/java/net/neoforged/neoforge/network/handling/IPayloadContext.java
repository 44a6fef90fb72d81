// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.entity.player.*;

public interface IPayloadContext {
	Connection connection();

	Player player();

	CompletableFuture<Void> enqueueWork(Runnable task);

	PacketFlow flow();
}
