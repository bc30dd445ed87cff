package unnamed;

/** Borders of surfaces and cards. */
public abstract class BorderBrush {
    /** A solid border width dp wide in color. */
    public static OutlineStroke stroke(float width, long color) {
        return new OutlineStroke(width, color);
    }

    public static OutlineStroke solid(float width, long color) {
        return stroke(width, color);
    }
}
