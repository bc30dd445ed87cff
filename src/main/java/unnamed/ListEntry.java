/*
 * An immutable pair whose values are stored as given and may be null.
 */
package unnamed;

/** An entry of two values, the primary and the secondary, that VectorConverter's last kinds pick from. */
public final class ListEntry {
    public final Object primary;
    public final Object secondary;

    public ListEntry(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
