package unnamed;

/** A text's layout result. */
public final class LayoutHolder {
    public final TextLayout layout;

    public LayoutHolder(TextLayout layout) {
        this.layout = layout;
    }
}
