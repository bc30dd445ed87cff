/*
 * Keeps one publication payload as JSON in preferences and guards it with two revision numbers
 * stored as decimal strings: a counter handed out by nextRevision and the last accepted revision.
 * savePublication writes only payloads whose revision is above the accepted one. clearPublication
 * uses a fresh revision and marks it accepted, so payloads issued before the clear are rejected
 * afterwards. loadPublication prefers the stored publication and otherwise rebuilds one from a
 * stored snapshot. Every public method except recordAcceptedRevision locks on the store instance.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class PublicationStore {
    /**
     * One JSON configuration is shared for decoding publications and snapshots and for encoding
     * publications, so stored text and parsing rules stay consistent.
     */
    public static final Json json;

    static {
        json = JsonKt.Json(Json.Default, new JsonSetupLambda(19));
    }

    public static final HashMap cache = new HashMap<>();
    public final PreferencesWrapper prefs;

    public PublicationStore(PreferencesWrapper prefs) {
        this.prefs = prefs;
    }

    /**
     * Sets the accepted revision unconditionally and raises the counter to at least that value, so
     * the next number from nextRevision is above it; for example, counter 3 and revision 5 leave
     * both at 5. It takes no lock itself, and the callers in this class invoke it while already
     * holding the instance lock.
     */
    public final void recordAcceptedRevision(long revision) {
        String value = String.valueOf(revision);
        PreferencesWrapper preferencesWrapper = prefs;
        preferencesWrapper.putString("publication_revision_accepted", value);
        String current = preferencesWrapper.preferences.getString("publication_revision_counter", null);
        Long parsed;
        long longValue;
        // A missing or non-numeric counter counts as 0 here, so any positive revision lifts it.
        if (current != null && (parsed = StringsKt.toLongOrNull(current)) != null) {
            longValue = parsed;
        } else {
            longValue = 0L;
        }
        if (revision > longValue) {
            preferencesWrapper.putString("publication_revision_counter", String.valueOf(revision));
        }
    }

    public final void clearPublication() {
        synchronized (this) {
            // Using a new revision and marking it accepted makes savePublication drop anything
            // issued earlier; for example, counter 7 gives revision 8, and a later save carrying
            // revision 7 is ignored.
            long revision = nextRevision();
            prefs.remove("publication");
            // The snapshot goes too, otherwise loadPublication would fall back to it and show data
            // after the clear.
            prefs.remove("snapshot");
            recordAcceptedRevision(revision);
        }
    }

    /**
     * Returns null when neither key holds a value that decodes.
     */
    public final PublicationPayload loadPublication() {
        PublicationPayload result;
        synchronized (this) {
            SharedPreferences preferences = prefs.preferences;
            result = null;
            String raw = preferences.getString("publication", null);
            found:
            {
                if (raw != null) {
                    Object decoded;
                    try {
                        Json json = PublicationStore.json;
                        json.getClass();
                        decoded = (PublicationPayload) json.decodeFromString((KSerializer) PublicationPayload.Companion.serializer(), raw);
                    } catch (Throwable tx) {
                        decoded = new Failure(tx);
                    }
                    // Any decode failure becomes the Failure wrapper and is mapped to null here, so a
                    // bad stored value falls through to the snapshot.
                    PublicationPayload publication = (PublicationPayload) (decoded instanceof Failure ? null : decoded);
                    if (publication != null) {
                        result = publication;
                        break found;
                    }
                }
                // Fall back to the stored snapshot when no publication can be decoded.
                String rawSnapshot = prefs.preferences.getString("snapshot", null);
                if (rawSnapshot != null) {
                    Object decoded;
                    try {
                        Json json = PublicationStore.json;
                        json.getClass();
                        decoded = (IndoorConditionSnapshot) json.decodeFromString((KSerializer) IndoorConditionSnapshot.Companion.serializer(), rawSnapshot);
                    } catch (Throwable tx) {
                        decoded = new Failure(tx);
                    }
                    IndoorConditionSnapshot snapshot = (IndoorConditionSnapshot) (decoded instanceof Failure ? null : decoded);
                    if (snapshot != null) {
                        // A decoded snapshot is wrapped into a payload holding just that snapshot
                        // and its device id, so callers always receive the same type.
                        result = new PublicationPayload(0L, null, snapshot.deviceId, CollectionsKt.listOf(snapshot), 1);
                    }
                }
            }
        }
        return result;
    }


    /**
     * Reads the counter, treating missing or non-numeric text as 0, then adds one, stores the
     * result and returns it; on empty preferences the first call returns 1 and the second returns
     * 2.
     */
    public final long nextRevision() {
        long revision;
        synchronized (this) {
            String current = prefs.preferences.getString("publication_revision_counter", null);
            long counter;
            if (current == null) counter = 0L;
            else {
                Long parsed = StringsKt.toLongOrNull(current);
                counter = parsed != null ? parsed : 0L;
            }
            revision = counter + 1L;
            prefs.putString("publication_revision_counter", String.valueOf(revision));
        }
        return revision;
    }

    public final void savePublication(PublicationPayload publication) {
        synchronized (this) {
            long revision = publication.revision;
            String current = prefs.preferences.getString("publication_revision_accepted", null);
            long origined = 0L;
            if (current != null) {
                Long parsed = StringsKt.toLongOrNull(current);
                if (parsed != null) {
                    origined = parsed.longValue();
                }
            }

            // Stale or repeated revisions are dropped without notice: with accepted 5, a payload
            // at revision 5 or lower writes nothing, while revision 6 is stored. A missing or
            // non-numeric accepted value counts as 0.
            if (revision > origined) {
                PreferencesWrapper preferencesWrapper = prefs;
                Json jsonConfig = json;
                jsonConfig.getClass();
                String encoded = jsonConfig.encodeToString((KSerializer) PublicationPayload.Companion.serializer(), publication);
                preferencesWrapper.putString("publication", encoded);
                // The snapshot is dropped so a later decode failure of this publication cannot
                // bring back older snapshot data.
                prefs.remove("snapshot");
                // Raises the accepted floor for the next save, and also lifts the counter when the
                // payload came with a higher number than nextRevision has issued.
                recordAcceptedRevision(publication.revision);
            }
        }
    }
}
