/*
 * Shuffles an int array in place with a Fisher–Yates pass that shares one Random across all calls,
 * so the same values, duplicates included, come out in a new order.
 */
package com.lornetro.kidswuduseries.game;

import java.util.Random;

public final class ShuffleUtil {

	private static final Random RANDOM = new Random();

	private ShuffleUtil() {
	}

	/** Puts the values in a random order, in place. */
	public static void shuffle(int[] values) {
		for (int i = values.length - 1; i > 0; i--) {
			// j runs from 0 to i inclusive, so a value may stay where it is. For length 3, i=2
			// picks from 0 to 2, then i=1 picks from 0 to 1.
			int j = RANDOM.nextInt(i + 1);
			int value = values[i];
			values[i] = values[j];
			values[j] = value;
		}
	}
}
