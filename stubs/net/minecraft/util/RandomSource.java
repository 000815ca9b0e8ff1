// Part of the stand-in for the game (stubs/): a source of random numbers, as handed to block ticks.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	int nextInt(int bound);

	static RandomSource create() {
		return new Random()::nextInt;
	}
}
