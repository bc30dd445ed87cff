/*
 * Computes window metrics from a context wrapper, reading the density through the given reader.
 */
package unnamed;

import android.content.ContextWrapper;

/** Computes the bounds and density of the window that a context shows in. */
public interface WindowMetricsSource {
    WindowMetricsInfo computeWindowMetrics(ContextWrapper wrapper, DensityReader densityReader);
}
