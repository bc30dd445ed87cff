/*
 * Draws a region of a bitmap, described by a packed source size, onto the whole canvas of a draw
 * scope. The constructor checks that size against the bitmap's pixel width and height. setAlpha
 * and setColorFilter only store values, and onDraw reads them on every draw, so a change shows on
 * the next draw. equals, hashCode and toString cover the image, source size and filter quality,
 * but not alpha or the color filter.
 */
package unnamed;

public final class BitmapPainter extends ImageResource {
    public final ud image;
    /**
     * Holds the same packed value as srcSize. getIntrinsicSize converts it through
     * ParcelUtil.toSize.
     */
    public final long intrinsicSize;
    public final long srcSize;
    /**
     * Starts at 1, which toString shows as "Low". toString maps 0, 2 and 3 to None, Medium and
     * High.
     */
    public int filterQuality;
    public float alpha;
    public g20 colorFilter;

    public BitmapPainter(ud image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
        this.filterQuality = 1;
        // The upper 32 bits of srcSize hold the width and the lower 32 bits hold the height. For
        // example, 0x0000006400000032 is width 100 and height 50.
        int width = (int)(srcSize >> 0x20);
        if(width >= 0) {
            int height = (int)((srcSize & 0xFFFFFFFFL));
            // Both dimensions must be non-negative and no larger than the bitmap's getWidth() and
            // getHeight(). Any other size falls through to Errors.fail and the throw after it, so
            // no instance is created.
            if(height >= 0 && width <= image.a.getWidth() && height <= image.a.getHeight()) {
                this.intrinsicSize = srcSize;
                this.alpha = 1f;
                return;
            }
        }
        Errors.fail("Failed requirement.");
        throw null;
    }

    @Override
    public final void setAlpha(float value) {
        this.alpha = value;
    }

    @Override
    public final void setColorFilter(g20 colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return ParcelUtil.toSize(this.intrinsicSize);
    }

    @Override
    public final void onDraw(cv2 drawScope) {
        zf1 canvas = drawScope.f;
        // Destination size: the canvas size rounded to whole pixels and packed as two ints.
        long dstSize = (long) Math.round(Float.intBitsToFloat((int)(canvas.d() >> 0x20))) << 0x20 | Math.round(Float.intBitsToFloat((int)(canvas.d() & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
        // Passes srcSize as the source size and dstSize as the destination size, together with the
        // current alpha, color filter and filter quality.
        zf1.W(drawScope, this.image, this.srcSize, dstSize, this.alpha, this.colorFilter, this.filterQuality, 0x148);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof BitmapPainter) {
            ud otherImage = ((BitmapPainter)other).image;
            return Objects2.safeEquals(this.image, otherImage) && lm2.a(0L, 0L) && PackedSize.isEqual(this.srcSize, ((BitmapPainter)other).srcSize) && this.filterQuality == ((BitmapPainter)other).filterQuality;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int offsetHash = jq3.i(0L, this.image.hashCode() * 0x1F, 0x1F);
        // The image hash times 31 and the zero offset go through jq3.i first, then srcSize goes
        // through it, and the filter quality's hash is added last.
        int sizeHash = jq3.i(this.srcSize, offsetHash, 0x1F);
        return Integer.hashCode(this.filterQuality) + sizeHash;
    }

    @Override
    public String toString() {
        String qualityName;
        StringBuilder builder = new StringBuilder("BitmapPainter(image=");
        builder.append(this.image);
        builder.append(", srcOffset=");
        builder.append((Object) lm2.d(0L));
        builder.append(", srcSize=");
        builder.append((Object) PackedSize.format(this.srcSize));
        builder.append(", filterQuality=");
        int quality = this.filterQuality;
        if(quality == 0) {
            qualityName = "None";
        }
        else if(quality == 1) {
            qualityName = "Low";
        }
        else if(quality == 2) {
            qualityName = "Medium";
        }
        else {
            // Any value outside 0 to 3 is shown as "Unknown".
            qualityName = quality == 3 ? "High" : "Unknown";
        }
        builder.append(qualityName);
        builder.append(')');
        return builder.toString();
    }
}
