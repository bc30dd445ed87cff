/* Stand-in for MapLibre (a map renderer, not rebuilt here): called members only; its logger writes to Android's log. */
package org.maplibre.android.log;

public final class Logger {
    private Logger() {
    }

    public static void log(int priority, String tag, String message) {
        android.util.Log.println(priority, tag, message);
    }
}
