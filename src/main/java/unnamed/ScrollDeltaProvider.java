package unnamed;

public interface ScrollDeltaProvider {
    public static final DefaultScrollDeltaProvider DEFAULT = new DefaultScrollDeltaProvider();

    /**
     * Example: f=-10, f2=50, f3=100 gives f4=40; |f|=10 < |40-100|=60, so it returns -10.
     */
    default float computeScrollDelta(float f, float f2, float f3) {
        DEFAULT.getClass();
        float f4 = f + f2;
        // 0 when the span already fits or already covers the viewport, else the smaller edge offset
        if ((f >= 0.0f && f4 <= f3) || (f < 0.0f && f4 > f3)) {
            return 0.0f;
        }
        // Picks whichever edge offset has the smaller magnitude.
        if (Math.abs(f) < Math.abs(f4 - f3)) {
            return f;
        }
        return f4 - f3;
    }
}
