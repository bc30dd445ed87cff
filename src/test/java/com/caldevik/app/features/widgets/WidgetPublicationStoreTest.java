/*
 * Checks PublicationStore, the store the widgets load their publication from, on a Robolectric
 * application context. One test takes a single store through its states in order: empty, a lone
 * snapshot key, two saves with revisions drawn from nextRevision, then a clear followed by a late
 * save. The store's prefs are written and read directly, both to plant the snapshot and to see
 * that a save removes it. Each step depends on the revisions that earlier steps consumed, so the
 * order of calls is itself part of what is checked.
 */
package com.caldevik.app.features.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ConditionLevel;
import unnamed.CopyKey;
import unnamed.IndoorConditionSnapshot;
import unnamed.IndoorConditionSnapshotSerializer;
import unnamed.MapUtil;
import unnamed.PublicationPayload;
import unnamed.PublicationStore;

/** What the widgets read: only newer publications replace the stored one, and a lone snapshot stands in for none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetPublicationStoreTest {
    /**
     * Builds a snapshot where only the device id and room name vary; the other fields are fixed
     * because the assertions read only roomName and the default device id.
     */
    private static IndoorConditionSnapshot room(int device, String name) {
        return new IndoorConditionSnapshot(name, "Air is fine", "Keep it up.", ConditionLevel.Good, 40, null, null, null, null,
                "--", "--", null, null, null, null, device, CopyKey.Good, null, null, 0);
    }

    @Test
    public void olderRevisionsAreIgnoredAndASnapshotStandsInForAMissingPublication() {
        Context context = RuntimeEnvironment.getApplication();
        PublicationStore store = MapUtil.storeFor(context);
        // A fresh store has neither a publication nor a snapshot key, so loading gives null.
        assertNull(store.loadPublication());

        // A snapshot alone reads as a revision-0 publication of that one room.
        store.prefs.putString("snapshot", PublicationStore.json.encodeToString(IndoorConditionSnapshotSerializer.INSTANCE, room(3, "Hall")));
        PublicationPayload fallback = store.loadPublication();
        assertEquals(0L, fallback.revision);
        assertEquals(Integer.valueOf(3), fallback.defaultDeviceId);
        assertEquals("Hall", ((IndoorConditionSnapshot) fallback.snapshots.get(0)).roomName);

        long first = store.nextRevision();
        long second = store.nextRevision();
        store.savePublication(new PublicationPayload(second, "account-1", 1, List.of(room(1, "Kitchen")), 1));
        // first was drawn before second, so this older save is refused and Kitchen stays loaded.
        store.savePublication(new PublicationPayload(first, "account-1", 1, List.of(room(1, "Stale kitchen")), 1));
        assertEquals("Kitchen", ((IndoorConditionSnapshot) store.loadPublication().snapshots.get(0)).roomName);
        // Storing a real publication also removes the lone snapshot planted above.
        assertNull(store.prefs.preferences.getString("snapshot", null));

        // Clearing takes a fresh revision, so a save prepared before it is refused too.
        long beforeClear = store.nextRevision();
        store.clearPublication();
        store.savePublication(new PublicationPayload(beforeClear, "account-1", 1, List.of(room(1, "Kitchen")), 1));
        assertNull(store.loadPublication());
        // clearPublication used beforeClear + 1, so the next revision drawn is beforeClear + 2,
        // and the refused save consumed none.
        assertEquals(beforeClear + 2, store.nextRevision());
    }
}
