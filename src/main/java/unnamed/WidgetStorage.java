/*
 * Stores widget configurations as JSON strings in SharedPreferences under keys beginning with
 * "widget_". getWidgets scans every preference key with that prefix, parses the numeric suffix,
 * loads each entry through loadWidget and returns them sorted. clearWidgets removes every key with
 * the prefix. loadWidget decodes with the shared Json instance and returns null when the entry is
 * absent, cannot be decoded, or names a different widget id.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WidgetStorage {
    public static final DownloadClient cache = new DownloadClient(12);
    public static final Json serializer = JsonKt.Json(Json.Default, new BuilderLambda(27));

    public static WidgetStorage instance;
    public final PreferencesWrapper prefsStore;

    public static String widgetKey(int widgetId) {
        return FloatUtil.withPrefix(widgetId, "widget_");
    }

    public WidgetStorage(PreferencesWrapper prefsStore) {
        this.prefsStore = prefsStore;
    }

    public final List getWidgets() {
        // All preference keys are copied into a list before filtering.
        Iterable allKeys = CollectionsKt.toList(this.prefsStore.preferences.getAll().keySet());
        ArrayList widgetKeys = new ArrayList();

        Iterator iterator = allKeys.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // The prefix match is case-sensitive.
            if (StringsKt.startsWith(key, "widget_", false)) {
                widgetKeys.add(key);
            }
        }

        ArrayList widgets = new ArrayList();
        Iterator keyIterator = widgetKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            String idStr = StringsKt.removePrefix(key, "widget_");
            // A non-numeric suffix, such as "widget_abc", yields null and is skipped.
            Number idNum = StringsKt.toIntOrNull(idStr);

            WidgetConfig config = null;
            if (idNum != null) {
                config = loadWidget(idNum.intValue());
            }

            // Entries that fail to load are left out without any error.
            if (config != null) {
                widgets.add(config);
            }
        }

        // The result is a new list in the order set by the comparator.
        return CollectionsKt.sortedWith(widgets, new ComparatorFactory(26));
    }

    public final void clearWidgets() {
        PreferencesWrapper prefs = this.prefsStore;
        Iterable allKeys = CollectionsKt.toList(prefs.preferences.getAll().keySet());
        ArrayList widgetKeys = new ArrayList();

        // Matching keys are gathered in a first pass and removed in a second, so nothing is
        // removed while the key list is still being scanned.
        Iterator iterator = allKeys.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (StringsKt.startsWith(key, "widget_", false)) {
                widgetKeys.add(key);
            }
        }

        Iterator keyIterator = widgetKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            prefs.remove(key);
        }
    }

    public final WidgetConfig loadWidget(int widgetId) {
        String key = widgetKey(widgetId);
        SharedPreferences preferences = this.prefsStore.preferences;
        String json = preferences.getString(key, null);

        // A missing key means there is no widget with this id.
        if (json == null) return null;

        Object parsed;
        // Any throwable thrown while decoding becomes a Failure, which maps to null below.
        try {
            Json s = WidgetStorage.serializer;
            parsed = (WidgetConfig) s.decodeFromString(WidgetConfig.Companion.serializer(), json);
        } catch (Throwable e) {
            parsed = new Failure(e);
        }

        WidgetConfig result = (parsed instanceof Failure) ? null : (WidgetConfig) parsed;

        // A stored config must name the same id as its key; for example, widget_5 holding widgetId
        // 7 returns null.
        if (result != null && result.widgetId == widgetId) {
            return result;
        }
        return null;
    }
}
