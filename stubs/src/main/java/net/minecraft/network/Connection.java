// Stand-in for Minecraft 1.21.1.
package net.minecraft.network;

import net.minecraft.network.chat.*;

public class Connection {
	private final String name;
	private boolean connected = true;

	public Connection(String name) {
		this.name = name;
	}

	public boolean isConnected() {
		return connected;
	}

	public void disconnect(Component reason) {
		// Only clears the flag and prints here.
		connected = false;
		System.out.println(name + " lost connection: " + reason.getString());
	}
}
