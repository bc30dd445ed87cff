/*
 * Adds no behaviour; only passes the alignment integer to TextOverflowStyle.
 */
package unnamed;

/** A text alignment under the name some screens give it (see TextOverflowStyle). */
public final class TextAlign extends TextOverflowStyle {
    public TextAlign(int value) {
        super(value);
    }
}
