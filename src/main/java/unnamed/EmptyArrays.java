/*
 * Holds one shared zero-length int array, so callers need not allocate a new empty array.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INT_ARRAY;

    static {
        EMPTY_INT_ARRAY = new int[0];
    }
}
