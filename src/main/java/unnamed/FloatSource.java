/*
 * A single-method interface whose getValue yields a float each time it is called.
 */
package unnamed;

/** A float read on demand (ParentFloatState reads a property). */
public interface FloatSource {
    float getValue();
}
