/*
 * A kind tag plus two helpers: a lazily created, shared WidgetStorage backed by preferences, and a
 * static mapping from WMO weather codes to icon styles.
 */
package unnamed;

import android.content.Context;

/** A shared client object, one per kind. */
public final class DownloadClient {
    /** The shared client of iterators (kind 2), created by the first one. */
    public static DownloadClient instance;
    public final int kind;

    public DownloadClient(int kind) {
        this.kind = kind;
    }

    /** The widget settings storage (kind 12), created on first use. */
    public final synchronized WidgetStorage get(Context context) {
        // The first call creates the storage with its context; later calls return that same
        // storage and ignore their context.
        if (WidgetStorage.instance == null) {
            WidgetStorage.instance = new WidgetStorage(new PreferencesWrapper(context, "caldevik_widget_configuration"));
        }
        return WidgetStorage.instance;
    }

    /** The icon of a WMO weather code: clear, cloudy, fog, drizzle or rain, snow, storm. */
    public static SignalStyle iconFor(int code, boolean daytime) {
        // Ranges are tested in order: 1 or less is clear, up to 3 cloudy, up to 48 fog, up to 67
        // or 80-82 rain, up to 86 snow, and anything higher storm. For example, 81 gives rain, 71
        // snow and 95 storm.
        String kind = code <= 1 ? "clear" : code <= 3 ? "cloudy" : code <= 48 ? "fog" : code <= 67 || code >= 80 && code <= 82 ? "rain"
                : code <= 86 ? "snow" : "storm";
        return new SignalStyle(kind, daytime);
    }
}
