/*
 * Pairs a text layout with a mutable top padding, which is zero until something sets it.
 */
package unnamed;

/** A text's layout result. */
public final class LayoutHolder {
    public final TextLayout layout;
    /** The space the layout adds above the first line (the stand-in's text layout adds none). */
    public int topPadding;

    public LayoutHolder(TextLayout layout) {
        this.layout = layout;
    }
}
