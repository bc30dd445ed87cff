/*
 * Checks that the manifest's CaldevikApplication starts with its four notification channels and
 * one shared AccountRepository. It also checks that the repository's pendingReadsClearer empties
 * the application's own PendingReadStore.
 */
package com.caldevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import com.caldevik.app.features.notifications.PendingNotificationRead;
import com.caldevik.stub.AndroidKeyStoreStandIn;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AccountRepository;
import unnamed.PendingReadStore;

/** The app's start: Robolectric creates CaldevikApplication from the manifest, its onCreate makes the channels, its scope is AppServiceFactory's repository. */
@RunWith(RobolectricTestRunner.class)
public class StartApplicationTest {
    @Test
    public void startMakesTheChannelsAndTheRepository() {
        AndroidKeyStoreStandIn.install();
        CaldevikApplication app = (CaldevikApplication) RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        List<String> ids = new ArrayList<>();
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            // Each channel is recorded as id:importance and then sorted, so the check does not
            // depend on creation order. 4, 3 and 2 are NotificationManager's high, default and low
            // importances.
            ids.add(channel.getId() + ":" + channel.getImportance());
        }
        Collections.sort(ids);
        assertEquals(List.of("caldevik_alerts:4", "caldevik_routine:2", "caldevik_security:4", "indoor_air_status:3"), ids);
        assertEquals("Air-quality alerts", manager.getNotificationChannel("caldevik_alerts").getName().toString());

        AccountRepository repository = app.getAppScope();
        // getAppScope returns the same repository on every call.
        assertSame(repository, app.getAppScope());
        // Signing out clears the application's one pending-read store, not a store of its own.
        PendingReadStore store = (PendingReadStore) app.cacheHolder.getValue();
        // The read's time is given in epoch seconds, the same unit as Instant.epochSecond in the
        // repository test.
        store.storage.save(List.of(new PendingNotificationRead(7, 11, System.currentTimeMillis() / 1000, "device-1")));
        repository.pendingReadsClearer.invoke();
        assertTrue(store.loadPendingReads().isEmpty());
    }
}
