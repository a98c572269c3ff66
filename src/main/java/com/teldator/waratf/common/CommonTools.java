/*
 * Static helpers shared by the game: zero-padded number text, and a random draw from one Random
 * kept for the whole process.
 */
package com.teldator.waratf.common;

import java.util.Random;

public final class CommonTools {
	private static final Random random = new Random();

	private CommonTools() {
	}

	/** The number as six digits with leading zeros. */
	public static String padNumber(int number) {
		// %06d pads to at least six digits, so 10 becomes 000010, and a number with more digits is
		// kept whole.
		return String.format("%06d", number);
	}

	/** A whole number from 1 to n, both included. */
	public static int randomInt(int n) {
		// nextInt(n) gives 0 to n - 1, and the +1 shifts this to 1 to n; for n = 6 the result is 1
		// to 6. nextInt throws for n of 0 or less.
		return random.nextInt(n) + 1;
	}
}
