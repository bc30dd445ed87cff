/*
 * Base class holding one key, fixed at construction and never reassigned.
 */
package unnamed;

/**
 * An item of a text context menu, told apart from the others by its key.
 */
public abstract class KeyedItem {
    public final Object key;

    public KeyedItem(Object key) {
        this.key = key;
    }
}
