/*
 * Base holder of one immutable int; its subclasses only rename the type.
 */
package unnamed;

/** A text alignment, by value. */
public class TextOverflowStyle {
    public final int value;

    public TextOverflowStyle(int value) {
        this.value = value;
    }
}
