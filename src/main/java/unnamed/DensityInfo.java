package unnamed;

/** The screen's density (pixels per dp) and the user's font scale. */
public final class DensityInfo {
    private final float density;
    private final float fontScale;

    public DensityInfo(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float density() {
        return density;
    }

    public float fontScale() {
        return fontScale;
    }
}
