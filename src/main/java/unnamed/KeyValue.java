/*
 * An immutable pair of a DeferredJob key and an arbitrary value, with identity-based equality.
 */
package unnamed;

public final class KeyValue {
    public final DeferredJob key;
    public final Object value;

    public KeyValue(DeferredJob first, Object second) {
        this.key = first;
        this.value = second;
    }
}
