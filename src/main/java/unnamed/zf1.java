package unnamed;

/** Draw-scope calls with defaults under the short name some charts use (see DrawScope). */
public final class zf1 {
    private zf1() {
    }

    public static void D(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        DrawScope.drawWithDefaults(scope, color, topLeft, size, alpha, mask);
    }

    public static void j0(DrawScope scope, long color, float radius, long center, float alpha, Stroke style, int blendMode, int mask) {
        DrawScope.drawCircle(scope, color, radius, center, alpha, style, blendMode, mask);
    }
}
