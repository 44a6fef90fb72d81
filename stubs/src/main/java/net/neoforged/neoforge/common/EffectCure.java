// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.concurrent.*;

public final class EffectCure {
	private static final Map<String, EffectCure> CURES = new ConcurrentHashMap<>();
	private final String name;

	private EffectCure(String name) {
		this.name = name;
	}

	public static EffectCure get(String name) {
		return CURES.computeIfAbsent(name, EffectCure::new);
	}
}
