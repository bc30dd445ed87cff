/*
 * Wraps one packed color. Equality and hash depend only on that long, and equals accepts any
 * SolidColorBrush subclass, so a SolidColor and a SolidFill of one color compare equal.
 */
package unnamed;

/** A brush of one color (packed ARGB in the upper half) that fills a vector icon's path. */
public class SolidColorBrush {
    public final long color;

    public SolidColorBrush(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColorBrush && ((SolidColorBrush) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
