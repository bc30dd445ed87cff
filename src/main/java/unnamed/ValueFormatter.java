/*
 * A single method that takes and returns Object, so a formatter may return any label type.
 */
package unnamed;

/** Formats a chart value for its axis. */
public interface ValueFormatter {
    Object format(Object value);
}
