/*
 * Marks an unwritten slot; only toString is overridden, and it prints "Empty".
 */
package unnamed;

/** The value of a slot that holds nothing yet. */
public final class EmptyMarker extends EmptySentinel implements EmptySlot, BrushSupport {
    @Override
    public String toString() {
        return "Empty";
    }
}
