// Part of the stand-in for the game (stubs/): a reference to a value, as registries hand them out.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	/** Only a holder known by its key is that key's entry. */
	default boolean is(ResourceKey<T> key) {
		return false;
	}

	static <T> Holder<T> direct(T value) {
		return () -> value;
	}

	/** A holder of the entry under one key (the stand-in keeps no value for data-driven entries). */
	record Reference<T>(ResourceKey<T> key) implements Holder<T> {
		@Override
		public T value() {
			throw new IllegalStateException("No value is loaded for " + key);
		}

		@Override
		public boolean is(ResourceKey<T> other) {
			return key.equals(other);
		}
	}
}
