/*
 * It has a single abstract method, so a lambda or method reference can implement it.
 */
package unnamed;

/** Supplies the colour (packed as a long) for a control's state: the night-mode mask, and whether the control is on. */
public interface ValueSource {
    long colorFor(boolean nightMode, boolean active);
}
