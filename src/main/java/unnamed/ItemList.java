/*
 * size starts at 0, so a new list is empty whatever content already holds.
 */
package unnamed;

/** A growable list over an array: the first size slots of content hold its items. */
public final class ItemList {
    public Object[] content;
    public int size;

    public ItemList(Object[] content) {
        this.content = content;
    }
}
