/*
 * Adds nothing to SolidColorBrush, so it equals any brush holding the same color, a SolidFill
 * included.
 */
package unnamed;

/** A brush of one color under the name some screens use (see SolidColorBrush). */
public final class SolidColor extends SolidColorBrush {
    public SolidColor(long color) {
        super(color);
    }
}
