/*
 * Wraps a long as an IdentifiedItem and holds nothing else.
 */
package unnamed;

public final class LongId implements IdentifiedItem {
    public final long value;

    public LongId(long value) {
        this.value = value;
    }
}
