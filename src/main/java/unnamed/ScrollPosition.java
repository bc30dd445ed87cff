/*
 * The offset starts at zero and is read and written through value.
 */
package unnamed;

/** How far a scrollable node is scrolled, in pixels. */
public final class ScrollPosition {
    public final FloatState<Integer> value = new FloatState<>(0);
}
