/*
 * Holds four nullable, mutable drawing objects (a Bitmap, a SessionStore, a DrawScope and a Path)
 * that callers assign and read directly, with value equality, hashing and text over all four.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Path;

public final class BorderCache {
    public Bitmap imageBitmap = null;
    public SessionStore canvas = null;
    public DrawScope canvasDrawScope = null;
    public Path borderPath = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) obj;
        // Two caches are equal only when every field matches its counterpart through
        // UiHelpers.safeEquals, checked in the order bitmap, canvas, draw scope, path.
        return UiHelpers.safeEquals(this.imageBitmap, borderCache.imageBitmap) && UiHelpers.safeEquals(this.canvas, borderCache.canvas) && UiHelpers.safeEquals(this.canvasDrawScope, borderCache.canvasDrawScope) && UiHelpers.safeEquals(this.borderPath, borderCache.borderPath);
    }

    @Override
    public final int hashCode() {
        Bitmap imageBitmap = this.imageBitmap;
        // Chains the four field hashes with a multiplier of 31, using 0 for a null field, so a
        // cache with all four fields null hashes to 0.
        int hashCode = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
        SessionStore sessionStore = this.canvas;
        int hashCode2 = (hashCode + (sessionStore == null ? 0 : sessionStore.hashCode())) * 31;
        DrawScope canvasDrawScope = this.canvasDrawScope;
        int hashCode3 = (hashCode2 + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
        Path path = this.borderPath;
        return hashCode3 + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
    }
}
