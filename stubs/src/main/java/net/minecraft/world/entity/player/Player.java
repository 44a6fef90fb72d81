// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Player extends LivingEntity {
	private final String name;
	public final List<String> chat = new ArrayList<>();

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED).add(Attributes.ENTITY_INTERACTION_RANGE);
	}

	@Override
	public String getScoreboardName() {
		return name;
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		chat.add(message.getString());
		System.out.println("[" + name + "] " + message.getString());
	}

	public void jumpFromGround() {
		// Fixed 0.42 upward speed here; Minecraft's jump also scales by jump strength and adds a
		// sprint boost.
		setDeltaMovement(new Vec3(getDeltaMovement().x, 0.42, getDeltaMovement().z));
	}
}
