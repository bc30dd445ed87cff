/*
 * Holds an immutable int tag. It also has a static helper that always throws
 * IllegalArgumentException about an alphabet of the wrong length.
 */
package unnamed;

/** A value tagged by kind; ClientBuilder keeps kind 19 as its call dispatcher. */
public final class SizeFactory {
    public final int kind;

    public SizeFactory(int kind) {
        this.kind = kind;
    }

    /** An encoding's alphabet must hold exactly 64 characters. */
    public static void failInvalidLength() {
        throw new IllegalArgumentException("Illegal alphabet length: expected 64 characters");
    }
}
