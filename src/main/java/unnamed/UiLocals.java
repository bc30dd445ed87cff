/*
 * Provides one density key under three names. Its default reads the system display density and
 * font scale from Resources.getSystem each time the factory runs.
 */
package unnamed;

import android.content.res.Resources;

/** Composition locals of the UI: the density, by default the system's. */
public abstract class UiLocals {
    public static final CompositionLocalKey LOCAL_DENSITY = new CompositionLocalKey(() -> {
        Resources resources = Resources.getSystem();
        return new DensityInfo(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    });
    public static final CompositionLocalKey DENSITY = LOCAL_DENSITY, density = LOCAL_DENSITY;
}
