/*
 * Persists a list of pending placements as one encoded string under a single key in a private
 * SharedPreferences file. Saving an empty list deletes the key. Loading returns an empty list when
 * nothing is stored. When stored data fails to decode, loading removes the key and returns an
 * empty list.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PendingPlacementStore {
    /**
     * Shared by save and load so the stored string decodes back with the same list serializer.
     */
    public static final KSerializer serializer = BuiltinSerializersKt.ListSerializer(PendingPlacement.Companion.serializer());
    public final SharedPreferences prefs;

    public PendingPlacementStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. Using the application context keeps the store from
        // holding onto a shorter-lived context.
        this.prefs = context.getApplicationContext().getSharedPreferences("caldevik_pending_placement", 0);
    }

    public final void savePending(List list) {
        // An empty list removes the key instead of writing an empty encoding, so a later load
        // returns its empty default.
        if (list.isEmpty()) {
            clearPending();
            return;
        }
        String encoded = TimestampParser.lazyFormatter.encodeToString(serializer, list);
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.getClass();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("pending_placements", encoded);
        // apply writes in the background, while clearPending uses commit, which writes before
        // returning.
        editor.apply();
    }

    public final void clearPending() {
        this.prefs.edit().remove("pending_placements").commit();
    }

    public final List loadPending() {
        Object decoded;
        String string = this.prefs.getString("pending_placements", null);
        List emptyList = CollectionsKt.emptyList();
        Object result = emptyList;
        if (string == null) {
            return emptyList;
        }
        try {
            decoded = (List) TimestampParser.lazyFormatter.decodeFromString(serializer, string);
        } catch (Throwable th) {
            // Any throwable from decoding becomes a Failure value instead of propagating.
            decoded = new Failure(th);
        }
        // Stored data that no longer decodes is dropped.
        if (decoded instanceof Failure) {
            clearPending();
        } else {
            result = decoded;
        }
        // The result is the decoded list, or the empty list when nothing was stored or decoding
        // failed.
        return (List) result;
    }
}
