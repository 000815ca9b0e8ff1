// Part of the stand-in for the game (stubs/): a reference to a value, as registries hand them out.
package net.minecraft.core;

public interface Holder<T> {
	T value();

	static <T> Holder<T> direct(T value) {
		return () -> value;
	}
}
