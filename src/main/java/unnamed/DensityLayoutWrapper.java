/*
 * Wraps a DensityScope so that every unit conversion, the density and the font scale pass straight
 * to the delegate, while the layout direction comes from the constructor instead. As an
 * ImageFactory, createWithCallbacks clamps negative sizes to zero, rejects any dimension wider
 * than 24 bits, and wraps the sizes, map and first transform in a ConfigSnapshot.
 */
package unnamed;

import java.util.Map;

public final class DensityLayoutWrapper implements ImageFactory, DensityScope {
    public final DensityScope delegate;
    public final LayoutDirection layoutDirection;

    public DensityLayoutWrapper(DensityScope delegate, LayoutDirection layoutDirection) {
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long toPxSize(long j) {
        return this.delegate.toPxSize(j);
    }

    @Override
    public final float toPxFromDpValue(float f) {
        return this.delegate.toPxFromDpValue(f);
    }

    @Override
    public final float toDpFromPx(float f) {
        return this.delegate.toDpFromPx(f);
    }

    @Override
    public final float toSpFromPx(long j) {
        return this.delegate.toSpFromPx(j);
    }

    @Override
    public final Unit2 createWithCallbacks(int i, int i2, Map map, ValueTransform valueTransform, ValueTransform valueTransform2) {
        // A negative width or height becomes 0 before the range check, so only oversized values
        // can fail.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // The mask keeps the top 8 bits, and any set bit means the value is above 16777215. For
        // example, 16777216 has bit 24 set and fails, while 16777215 passes.
        if ((i & (-16777216)) != 0 || (i2 & (-16777216)) != 0) {
            Failures.failState("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new ConfigSnapshot(i, i2, map, valueTransform);
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final long toDpSize(long j) {
        return this.delegate.toDpSize(j);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float toDpFromSp(long j) {
        return this.delegate.toDpFromSp(j);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final long toPxFromDp(float f) {
        return this.delegate.toPxFromDp(f);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final long toSpFromDpValue(float f) {
        return this.delegate.toSpFromDpValue(f);
    }

    @Override
    public final float toDpFromPxInt(int i) {
        return this.delegate.toDpFromPxInt(i);
    }
}
