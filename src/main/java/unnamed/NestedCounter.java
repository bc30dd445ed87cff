/*
 * Holds a mutable depth as a public field, so every holder of the same object sees the same count.
 */
package unnamed;

/** A nesting depth that a CounterAdjuster (any kind but 0) raises on entry and lowers on exit. */
public final class NestedCounter {
    public int depth;
}
