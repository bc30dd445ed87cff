/*
 * Holder of four switch colors, set once through the constructor. All four are long, so the thumb
 * and track order at call sites must match the parameters.
 */
package unnamed;

/** A switch's thumb and track colors, checked and unchecked. */
public final class SwitchColors {
    public final long checkedThumb;
    public final long checkedTrack;
    public final long uncheckedThumb;
    public final long uncheckedTrack;

    public SwitchColors(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack) {
        this.checkedThumb = checkedThumb;
        this.checkedTrack = checkedTrack;
        this.uncheckedThumb = uncheckedThumb;
        this.uncheckedTrack = uncheckedTrack;
    }
}
