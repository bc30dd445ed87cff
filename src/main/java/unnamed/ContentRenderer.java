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
}
