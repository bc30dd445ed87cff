/*
 * A single-method contract for returning an object to its starting state.
 */
package unnamed;

/** Something that can be set back to its start. */
public interface Sizable {
    void reset();
}
