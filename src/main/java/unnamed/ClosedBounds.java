/*
 * The bounds come back as Comparable, so callers cast them to the element type.
 */
package unnamed;

/** A range closed at both ends (Kotlin's ClosedRange). */
public interface ClosedBounds {
    Comparable getStart();

    Comparable getEndInclusive();

    boolean isEmpty();
}
