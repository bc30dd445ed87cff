/*
 * A single-accessor contract: getValue returns the current value.
 */
package unnamed;

/** A value that can be read, and whose reads a composition tracks. */
public interface Observable {
    Object getValue();
}
