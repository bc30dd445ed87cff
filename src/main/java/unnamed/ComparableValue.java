/*
 * Ranks encoded items by the major type in their initial byte; subclasses order items within one
 * type.
 */
package unnamed;

/**
 * A value of an encoded data item (such as a map key) that sorts first by its type's rank, then within its own type.
 * The rank is the item's major type: the top three bits of its initial byte.
 */
public abstract class ComparableValue implements Comparable {
    public abstract int typeRank();

    /** The major type held in the top three bits of an item's initial byte (0 unsigned, 1 negative ...). */
    public static int typeRankOf(byte initialByte) {
        // Masking after the shift drops the sign bits: byte 0xA0 shifts to -3, and -3 & 7 is 5.
        return (initialByte >> 5) & 7;
    }
}
