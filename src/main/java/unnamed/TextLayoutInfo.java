/*
 * Immutable pairing of a paragraph's characters with its LayoutHolder; TextRangeContext reaches it
 * through textLayout.
 */
package unnamed;

/** A laid-out paragraph: its text and its layout. */
public final class TextLayoutInfo {
    public final CharSequence text;
    public final LayoutHolder layoutHolder;

    public TextLayoutInfo(CharSequence text, LayoutHolder layoutHolder) {
        this.text = text;
        this.layoutHolder = layoutHolder;
    }
}
