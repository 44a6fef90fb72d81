// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

public class BlockPos {
	private final int y;

	/**
	 * Discards x and z, unlike Minecraft.
	 */
	public BlockPos(int x, int y, int z) {
		this.y = y;
	}

	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int getY() {
		return y;
	}
}
