/*
 * apply takes the state so far, which is null before any node has set one, and returns the state
 * to pass on.
 */
package unnamed;

/** A modifier node that adds its part to the state its layout node reads (null: none yet). */
public interface StateApplier {
    Object apply(Object state);
}
