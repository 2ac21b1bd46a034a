/*
 * Tests whether a double holds a whole number. It counts how many significand bits are used after
 * the leading bit and compares that count with the binary exponent.
 */
package numeric;

import com.google.common.base.Preconditions;

public abstract class DoubleUtils {
	public static final int zeroValue;

	static {
		zeroValue = 0;
		Math.log(2.0);
	}

	// True when d is finite and has no fractional part.
	public static boolean fitsInMantissa(double d) {
		// Infinity and NaN report exponent 1024, so they fall through to false.
		if (Math.getExponent(d) <= 1023) {
			if (d != 0.0) {
				Preconditions.checkArgument(Math.getExponent(d) <= 1023, "not a normal value");
				int exponent = Math.getExponent(d);
				long significandAndExponentBits = Double.doubleToRawLongBits(d);
				long significandBits = significandAndExponentBits & 0xFFFFFFFFFFFFFL;
				if (exponent == -1023) {
					significandBits <<= 1;
				} else {
					significandBits |= 0x10000000000000L;
				}
				// For example, 2.5 has exponent 1 and fraction .01b, which gives 50 trailing zeros
				// and setBits 2 > 1, so the result is false. For 3.0, setBits is 1, which is not
				// above 1, so the result is true.
				int setBits = 52 - Long.numberOfTrailingZeros(significandBits);
				if (setBits > Math.getExponent(d)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}
}
