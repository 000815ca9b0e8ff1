// Part of the stand-in for the game (stubs/): a reference to a value, as registries hand them out.
package net.minecraft.core;

public interface Holder<T> {
	T value();

	static <T> Holder<T> direct(T value) {
		return () -> value;
// Part of the stand-in for the game (stubs/): a reference to a registry entry, known by its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	boolean is(ResourceKey<T> key);

	/** A holder of the entry under one key. */
	record Reference<T>(ResourceKey<T> key) implements Holder<T> {
		@Override
		public boolean is(ResourceKey<T> other) {
			return key.equals(other);
		}
	}
}
