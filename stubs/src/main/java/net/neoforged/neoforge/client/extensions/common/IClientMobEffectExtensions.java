// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.effect.*;

public interface IClientMobEffectExtensions {
	IClientMobEffectExtensions DEFAULT = new IClientMobEffectExtensions() {
	};

	static IClientMobEffectExtensions of(MobEffect effect) {
		return RegisterClientExtensionsEvent.MOB_EFFECTS.getOrDefault(effect, DEFAULT);
	}

	default boolean isVisibleInGui(MobEffectInstance instance) {
		return true;
	}
}
