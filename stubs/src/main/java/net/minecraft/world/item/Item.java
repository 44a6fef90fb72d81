// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public class Item implements ItemLike {
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	@Override
	public Item asItem() {
		return this;
	}

	/**
	 * Has no settings, unlike Minecraft's builder of item settings.
	 */
	public static class Properties {
	}
}
