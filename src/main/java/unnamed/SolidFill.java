/*
 * Only a constructor; equality comes from SolidColorBrush, so it matches a SolidColor of the same
 * color.
 */
package unnamed;

/** A one-color brush under the name some screens give it (see SolidColorBrush). */
public final class SolidFill extends SolidColorBrush {
    public SolidFill(long color) {
        super(color);
    }
}
