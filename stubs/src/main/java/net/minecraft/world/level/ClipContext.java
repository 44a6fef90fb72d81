// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class ClipContext {
	private final Vec3 to;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.to = to;
	}

	public Vec3 getTo() {
		return to;
	}

	public enum Block {
		COLLIDER
	}

	public enum Fluid {
		ANY
	}
}
