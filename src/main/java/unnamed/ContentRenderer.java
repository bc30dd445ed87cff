package unnamed;

/** Drawing helpers. */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    /** A new anti-aliased paint. */
    public static DebugPaint createPaint() {
        DebugPaint paint = new DebugPaint();
        paint.setAntiAlias(true);
        return paint;
    }

    /** A border width dp wide in color (see BorderBrush). */
    public static OutlineStroke border(float width, long color) {
        return BorderBrush.stroke(width, color);
    }

    public static OutlineStroke borderStroke(float width, long color) {
        return border(width, color);
    }
}
