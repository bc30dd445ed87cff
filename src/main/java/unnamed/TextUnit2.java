/*
 * Wraps a packed long and names it by exact match against three known values.
 */
package unnamed;

public final class TextUnit2 {
	public final long packedValue;

	public TextUnit2(long packedValue) {
		this.packedValue = packedValue;
	}

	public static final boolean isSame(long v1, long v2) {
		return v1 == v2;
	}

	public static String nameOf(long value) {
		// Compares the whole long, so only 0, 4294967296 and 8589934592 get a name. Any other
		// value, for example 4294967297, yields Invalid.
		if (isSame(value, 0L)) {
			return "Unspecified";
		} else if (isSame(value, 4294967296L)) {
			return "Sp";
		} else if (isSame(value, 8589934592L)) {
			return "Em";
		}
		return "Invalid";
	}

	@Override
    public String toString() {
		return nameOf(packedValue);
	}

	@Override
    public int hashCode() {
		return Long.hashCode(packedValue);
	}

	@Override
    public boolean equals(Object other) {
		// Has no identity shortcut: any TextUnit2 holding the same packed long is equal.
		if (!(other instanceof TextUnit2)) return false;
		long packedValue = this.packedValue;
		long other2 = ((TextUnit2) other).packedValue;
		return packedValue == other2;
	}
}
