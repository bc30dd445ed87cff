/*
 * Declares the unit conversions that a measuring scope offers: dp and sp to and from px for single
 * values and long-typed sizes, and rounding to whole pixels. Density, font scale, layout direction
 * and a lookahead flag are the inputs.
 */
package unnamed;

/** A density's conversions between px, dp and sp, with the layout direction, as a measure scope gives them. */
public interface DensityScope {
    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    boolean isLookingAhead();

    int roundToPx(float dp);

    long toPxSize(long dpSize);

    long toDpSize(long size);

    float toPxFromDpValue(float dp);

    long toPxFromDp(float dp);

    float toDpFromPx(float px);

    float toDpFromPxInt(int px);

    float toDpFromSp(long sp);

    float toSpFromPx(long px);

    long toSpFromDpValue(float dp);
}
