/*
 * Reads window bounds and density from the WindowManager's current window metrics. DEFAULT and
 * FALLBACK are separate instances of this stateless class and behave identically.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements WindowMetricsSource, DensityReader {
    public static final WindowMetricsProvider DEFAULT = new WindowMetricsProvider();
    public static final WindowMetricsProvider FALLBACK = new WindowMetricsProvider();

    @Override
    public final WindowMetricsInfo computeWindowMetrics(ContextWrapper contextWrapper, DensityReader scalable) {
        scalable.getClass();
        // A UI context supplies its own WindowManager; any other context falls back to the
        // application context's.
        WindowManager systemService = contextWrapper.isUiContext() ? contextWrapper.getSystemService(WindowManager.class) : contextWrapper.getApplicationContext().getSystemService(WindowManager.class);
        // getCurrentWindowMetrics is queried twice, once for bounds and once for density; null
        // bounds throw NullPointerException.
        return new WindowMetricsInfo(Objects.requireNonNull(systemService.getCurrentWindowMetrics().getBounds()), systemService.getCurrentWindowMetrics().getDensity());
    }

    @Override
    public final float densityOf(Context contextWrapper) {
        return contextWrapper.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
