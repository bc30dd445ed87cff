package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Episode tracking as the entry points drive it: pushed frames and the stop action of its notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushTrackingTest {
    private final List<Event> reported = new ArrayList<>();
    private Context context;
    private NotificationManager notifications;

    /** The backend side: access granted, events kept. */
    private final TrackingRepository repository = new TrackingRepository() {
        @Override
        public UpdateSource accessState() {
            return AccessGranted.INSTANCE;
        }

        @Override
        public Object report(String id, Event event, Continuation<? super Unit> continuation) {
            reported.add(event);
            return Unit.INSTANCE;
        }

        @Override
        public Object resolve(String reference, String value, Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }
    };

    @Before
    public void bindTracking() {
        context = RuntimeEnvironment.getApplication();
        notifications = context.getSystemService(NotificationManager.class);
        TrackingBindings.bind(this, context, CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()),
                () -> "user-1", repository, null);
    }

    private static ExportRequest frame(int id, String subscription, long version, boolean ended, String headline) {
        return new ExportRequest(id, subscription, version, ended, null, Instant.parse("2026-01-05T08:00:00Z"),
                Instant.parse("2026-01-05T08:01:00Z"), null, EpisodePhase.Active, headline, "CO2 is high", "Kitchen", null, null, 4096);
    }

    private Notification shown() {
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    @Test
    public void framesStartUpdateAndEndTheTrackingNotification() {
        EpisodeTrackingBridge.tracker.accept(frame(42, null, 1, false, "Stuffy air"));
        Notification started = shown();
        assertEquals("Stuffy air", started.extras.getString(Notification.EXTRA_TITLE));
        assertTrue((started.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        EpisodeTrackingBridge.tracker.accept(frame(42, null, 2, false, "Air improving"));
        assertEquals("Air improving", shown().extras.getString(Notification.EXTRA_TITLE));

        EpisodeTrackingBridge.tracker.accept(frame(42, null, 3, true, null));
        Notification ended = shown();
        assertEquals(0, ended.flags & Notification.FLAG_ONGOING_EVENT);
        assertEquals(0, ended.actions == null ? 0 : ended.actions.length);
    }

    @Test
    public void theStopActionStopsThatEpisodesTracking() throws Exception {
        EpisodeTrackingBridge.tracker.accept(frame(7, "sub-7", 1, false, "Stuffy air"));
        Notification tracking = shown();
        assertEquals(context.getString(com.caldevik.app.R.string.tracking_stop), tracking.actions[0].title.toString());

        tracking.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        assertEquals(new EpisodeTrackingEnd("sub-7", "user_stopped"), reported.get(0));

        // A dismissed episode does not restart from a later frame.
        EpisodeTrackingBridge.tracker.accept(frame(7, "sub-7", 2, false, "Stuffy air"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void trackingRules() {
        // An end for an episode that is not tracked shows nothing.
        EpisodeTrackingBridge.tracker.accept(frame(5, null, 1, true, "Stuffy air"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        // A frame older than the tracked version is dropped.
        EpisodeTrackingBridge.tracker.accept(frame(5, null, 4, false, "Newer"));
        EpisodeTrackingBridge.tracker.accept(frame(5, null, 3, false, "Older"));
        assertEquals("Newer", shown().extras.getString(Notification.EXTRA_TITLE));

        // A frame for another episode takes the one notification over.
        EpisodeTrackingBridge.tracker.accept(frame(6, null, 1, false, "Other room"));
        assertEquals("Other room", shown().extras.getString(Notification.EXTRA_TITLE));
    }
}