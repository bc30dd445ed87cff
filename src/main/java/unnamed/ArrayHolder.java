/*
 * Sizing arithmetic for open-addressed tables whose capacities are slot masks of the form 2^k - 1.
 */
package unnamed;

/** Open-addressed tables' sizing, and their control words while they hold no slot. */
public final class ArrayHolder {
    /** An empty table's control: the sentinel byte, empty bytes, and a word that group reads may take. */
    public static final long[] EMPTY = {0x80808080808080FFL, -1L};

    /** The slot mask of an open-addressed table that holds n slots: the next 2^k - 1, at least n. */
    public static int roundCapacity(int n) {
        // E.g. 5 gives 7 and 8 gives 15; zero or a negative n gives 0.
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** How many entries a table of this slot mask takes before it grows: 7/8 of it, keeping one slot empty; none for an empty one. */
    public static int maxLoad(int capacity) {
        // E.g. 7 gives 6 and 15 gives 14; 0 gives 0.
        return Math.max(0, Math.min(capacity - 1, capacity - capacity / 8));
    }

    /** The slots a table needs so that it holds size entries under its maximum load. */
    public static int sizeToCapacity(int size) {
        // Rounds size*8/7 up in long arithmetic, e.g. 6 gives 7 and 7 gives 8.
        return (int) (((long) size * 8 + 6) / 7);
    }

    /** The slot mask after growing a full table: twice as many slots, 7 for an empty one. */
    public static int nextCapacity(int capacity) {
        // E.g. 7 gives 15.
        return capacity == 0 ? 7 : capacity * 2 + 1;
    }

    private ArrayHolder() {
    }
}
