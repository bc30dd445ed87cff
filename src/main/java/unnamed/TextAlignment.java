/*
 * A thin subclass whose constructor only stores the alignment integer through TextOverflowStyle.
 */
package unnamed;

/** A text alignment under the name the metric row and icon labels give it (see TextOverflowStyle). */
public final class TextAlignment extends TextOverflowStyle {
    public TextAlignment(int value) {
        super(value);
    }
}
