/*
 * Plain holder of two values with no equals or hashCode override, so two pairs compare by
 * identity.
 */
package unnamed;

/** Two values shown together: a main text and its detail (or none). */
public final class LabelPair {
    public final Object first;
    public final Object second;

    public LabelPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
