/*
 * A subclass that adds nothing: its constructor hands the integer alignment straight to
 * TextOverflowStyle's value field.
 */
package unnamed;

/** A text alignment under the name the shell's tabs give it (see TextOverflowStyle): 3 centres the text. */
public final class TextAlignValue extends TextOverflowStyle {
    public TextAlignValue(int value) {
        super(value);
    }
}
