/*
 * Holds a LongId handle as an IdentifiedItem and has no behavior of its own.
 */
package unnamed;

public final class HandleWrapper implements IdentifiedItem {
    public final LongId handle;

    public HandleWrapper(LongId longId) {
        this.handle = longId;
    }
}
