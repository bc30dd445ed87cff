/*
 * Holds one Rect for each thread, so measuring lines can reuse that object instead of allocating a
 * new one each time.
 */
package unnamed;

import android.graphics.Rect;

/** The cached text layout of a text node (its substitution keeps one); cache holds one reusable Rect a thread for measuring lines. */
public final class LayoutCache {
    public static final ThreadLocal<Rect> cache = ThreadLocal.withInitial(Rect::new);
}
