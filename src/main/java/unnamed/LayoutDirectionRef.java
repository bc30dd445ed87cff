/*
 * Adds short aliases to Density: each default method forwards to the matching Density getter or
 * conversion, so implementers only supply Density's own members.
 */
package unnamed;

/**
 * The density interface under the name most screens give it; some callers use the shorter
 * member names below.
 */
public interface LayoutDirectionRef extends Density {
    default float density() { return getDensity(); }

    default float fontScale() { return getFontScale(); }

    default float toPx(float dp) { return dpToPx(dp); }

    default float toDp(float px) { return pxToDp(px); }
}
