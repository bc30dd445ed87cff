/*
 * Holds two ValueTransform callbacks, fixed at construction, as first and second.
 */
package unnamed;

public final class CallbackPair {

    public final ValueTransform first;
    public final ValueTransform second;

    public CallbackPair(ValueTransform first, ValueTransform second) {
        this.first = first;
        this.second = second;
    }
}
