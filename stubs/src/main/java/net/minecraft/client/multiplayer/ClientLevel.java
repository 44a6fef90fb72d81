// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	@Override
	public List<Player> players() {
		// Always empty here, unlike Minecraft.
		return List.of();
	}
}
