// Stand-in for Minecraft 1.21.1.
package net.minecraft.network;

import net.minecraft.network.chat.*;

public class Connection {
	private final String name;

	public Connection(String name) {
		this.name = name;
	}

	public void disconnect(Component reason) {
		System.out.println(name + " lost connection: " + reason.getString());
	}
}
