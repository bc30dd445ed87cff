package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * Persists pending placements as one serialized list in private preferences.
 */
public final class PendingPlacementStore {
    public static final as serializer = MessageRenderer.M(PendingPlacement.Companion.serializer());
    public final SharedPreferences prefs;

    public PendingPlacementStore(Context context) {
        // The application context is used so the store does not hold an activity.
        this.prefs = context.getApplicationContext().getSharedPreferences("caldevik_pending_placement", 0);
    }

    public final void savePending(List list) {
        // An empty list removes the key instead of storing an empty array.
        if (list.isEmpty()) {
            clearPending();
            return;
        }
        String encoded = TimestampParser.lazyFormatter.c(serializer, list);
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.getClass();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("pending_placements", encoded);
        // Saving is asynchronous while clearing commits synchronously.
        editor.apply();
    }

    public final void clearPending() {
        this.prefs.edit().remove("pending_placements").commit();
    }

    public final List loadPending() {
        Object decoded;
        String string = this.prefs.getString("pending_placements", null);
        ti1 emptyList = ti1.f;
        Object result = emptyList;
        if (string == null) {
            // No stored value gives an empty list.
            return emptyList;
        }
        try {
            decoded = (List) TimestampParser.lazyFormatter.b(serializer, string);
        } catch (Throwable th) {
            decoded = new ki4(th);
        }
        // Stored data that no longer decodes is dropped.
        if (mi4.a(decoded) != null) {
            clearPending();
        } else {
            result = decoded;
        }
        return (List) result;
    }
}
