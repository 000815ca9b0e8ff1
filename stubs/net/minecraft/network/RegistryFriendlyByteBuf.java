// Part of the stand-in for the game (stubs/): a payload's bytes, kept as the values written, read back in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

public class RegistryFriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();

	public void writeDouble(double value) {
		values.add(value);
	}

	public double readDouble() {
		return (Double) values.remove();
	}

	public void writeInt(int value) {
		values.add(value);
	}

	public int readInt() {
		return (Integer) values.remove();
	}
}
