/*
 * Implementers get getFontScale through the inherited LayoutDirectionRef. toDp reads only the low
 * 32 bits of the packed unit as a float, so a unit holding 14 at scale 1.5 gives 21.
 */
package unnamed;

/** The density as the episode screen reads it: a text size in dp. */
public interface ScreenDensity extends LayoutDirectionRef {
    /** A packed sp text unit (HomeUiHelpers.sp) as dp: its value times the font scale. */
    default float toDp(long textUnit) {
        return Float.intBitsToFloat((int) textUnit) * getFontScale();
    }
}
