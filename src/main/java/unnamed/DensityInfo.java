/*
 * Holds an immutable density and font scale, each readable through the ScreenDensity getters or
 * the plain accessors, which return the same fields. No equals is defined, so two instances
 * compare by identity.
 */
package unnamed;

/** The screen's density (pixels per dp) and the user's font scale: the density interface's value. */
public final class DensityInfo implements ScreenDensity {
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

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
