/*
 * Android LruCache whose constructor only passes its argument through as the maximum size.
 */
package unnamed;

import android.util.LruCache;

public final class SizedBuffer extends LruCache {
    public SizedBuffer(int i) {
        super(i);
    }
}
