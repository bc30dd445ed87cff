/*
 * A one-method lookup that returns a context's display density as a float.
 */
package unnamed;

import android.content.Context;

/** Reads the display density of a context. */
public interface DensityReader {
    float densityOf(Context context);
}
