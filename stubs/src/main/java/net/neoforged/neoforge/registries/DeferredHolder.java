// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	protected final ResourceKey<R> key;
	private R value;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) {
		return new DeferredHolder<>(key);
	}

	/**
	 * Only bind sets the value, while NeoForge holders look their key up in the registry instead.
	 */
	void bind(R value) {
		this.value = value;
	}

	@Override
	public R value() {
		return Objects.requireNonNull(value, () -> "Trying to access unbound value: " + key.location());
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		return (T) value();
	}

	public ResourceLocation getId() {
		return key.location();
	}
}
