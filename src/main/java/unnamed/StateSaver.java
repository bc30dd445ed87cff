/*
 * A pair of conversions between a state's value and its saved form, one in each direction.
 */
package unnamed;

/** Turns a state's value into a saveable form and back. */
public interface StateSaver {
    Object save(Object value);

    Object restore(Object saved);
}
