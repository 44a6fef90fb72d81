// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.common.util;

import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) {
		super(level.getServer(), level, name);
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
	}
}
