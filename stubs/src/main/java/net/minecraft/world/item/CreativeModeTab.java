// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.*;

public class CreativeModeTab {
	/**
	 * Nothing in this stub adds to this list, so it stays empty.
	 */
	private final List<ItemStack> displayItems = new ArrayList<>();

	public Collection<ItemStack> getDisplayItems() {
		return displayItems;
	}
}
