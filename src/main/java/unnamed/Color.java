/*
 * Exposes ColorUtil's statics under this name; no instance can exist, and equalsColor compares two
 * packed longs exactly, bit for bit.
 */
package unnamed;

/** Packed colors (ColorUtil) under the class name some files give them. */
public abstract class Color extends ColorUtil {
    /** The stability marker read before hashing colors (ColorUtil.hashBase). */
    public static final int hashSeed = hashBase;

    private Color() {
        super(UNSPECIFIED);
    }

    public static boolean equalsColor(long first, long second) {
        return areEqual(first, second);
    }
}
