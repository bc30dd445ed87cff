/*
 * Checks the indoor widget, whose provider draws each placed widget from the room publication in
 * PublicationStore and from that widget's settings in WidgetStorage. The tests publish rooms
 * directly or through a signed-in MainActivity, then place widgets through the shadow
 * AppWidgetManager, which runs the provider's update. The configure activity saves a room choice
 * that the next draw uses. Refresh work is scheduled in WorkCoordinator while widgets exist and
 * cancelled with the last one. The last tests run each room state, a foreign account's setting and
 * sign-out through the text the widget shows.
 */
package com.caldevik.app.features.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldevik.app.CaldevikApplication;
import com.caldevik.app.MainActivity;
import com.caldevik.app.R;
import com.caldevik.stub.ApiServer;
import com.caldevik.stub.AndroidKeyStoreStandIn;

import java.time.Duration;
import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.AccountRepository;
import unnamed.AuthSession;
import unnamed.ComposeContainerView;
import unnamed.ConditionLevel;
import unnamed.CopyKey;
import unnamed.IndoorConditionSnapshot;
import unnamed.MapUtil;
import unnamed.MeasurementType;
import unnamed.OutdoorNote;
import unnamed.PublicationPayload;
import unnamed.PublicationStore;
import unnamed.WidgetConfig;
import unnamed.WidgetConfigurationSerializer;
import unnamed.WidgetStorage;
import unnamed.WorkCoordinator;

/** The indoor widget: placing, refreshing, redrawing on a locale change, removing; then the cases a room's data can be in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetIndoorTest {
    /**
     * The unique-work name the refresh job is scheduled under in WorkCoordinator.
     */
    private static final String REFRESH = "caldevik_indoor_widget_refresh";
    private Context context;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The settings storage is shared for the process; each test starts with its own application's.
        WidgetStorage.instance = null;
        // The shadow places widgets and hands back the view drawn for each.
        widgets = shadowOf(AppWidgetManager.getInstance(context));
    }

    /**
     * Only the room's name, score index, update time, stale limit, device and copy key vary; the
     * other fields are fixed.
     */
    private static IndoorConditionSnapshot room(int device, String name, Integer index, Long updatedAt, Long staleAfterSeconds, CopyKey copy) {
        return new IndoorConditionSnapshot(name, "Air is fine", "Keep it up.", ConditionLevel.Good, index, null, 0x2E7D32, 640, 4.5,
                "21.5 °C", "45%", 80, updatedAt, staleAfterSeconds, null, device, copy, OutdoorNote.Good, null, 0);
    }

    /** Publishes the rooms as the app does: a fresh revision for the account, device 1 the default room. */
    private void publish(IndoorConditionSnapshot... rooms) {
        // nextRevision makes each publish newer than the last, and device 1 is the default room.
        PublicationStore store = MapUtil.storeFor(context);
        store.savePublication(new PublicationPayload(store.nextRevision(), "account-1", 1, Arrays.asList(rooms), 1));
    }

    /**
     * Reads a text view out of the view the provider last drew for that widget.
     */
    private String text(int widgetId, int viewId) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    /** Opens the configure screen for the widget as the launcher does; returns it with its printed tree. */
    private Activity configure(int widgetId) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // setup() runs the activity through its start, so the configure screen is drawn when
        // returned.
        return Robolectric.buildActivity(IndoorWidgetConfigureActivity.class, intent).setup().get();
    }

    private static ComposeContainerView screen(Activity activity) {
        return (ComposeContainerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Milliseconds, the unit the rooms' update time uses here; the three-hour case subtracts
     * toMillis().
     */
    private static long now() {
        return System.currentTimeMillis();
    }

    @Test
    @Config(application = CaldevikApplication.class)
    public void placingAWidgetShowsItsRoomAsTheAppPublishesItAndSchedulesTheRefresh() throws Exception {
        ApiServer server = new ApiServer(0).start();
        System.setProperty("caldevik.api.base_url", server.baseUrl());
        try {
            // The key store is installed before sign-in, so the session can be stored.
            AndroidKeyStoreStandIn.install();
            AccountRepository repository = ((CaldevikApplication) context).getAppScope();
            // Each repository call is a suspend function, run to completion here by passing
            // runBlocking's continuation.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> repository.signIn("demo@caldevik.test", "demo-password", done));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> repository.refreshBoot(done));
            // The main screen publishes the boot's rooms for the widget.
            Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();

            // Placing the widget runs the provider's update, which draws from the publication.
            int id = widgets.createWidget(CaldevikIndoorWidgetProvider.class, R.layout.widget_indoor);

            assertEquals("Living room sensor", text(id, R.id.widget_room));
            assertEquals("82", text(id, R.id.widget_score));
            // The publication is scoped by the login used for sign-in, not by an account id.
            assertEquals("demo@caldevik.test", MapUtil.storeFor(context).loadPublication().accountScope);
            // Placing the first widget schedules the refresh.
            assertTrue(WorkCoordinator.getInstance(context).uniqueWork.containsKey(REFRESH));
        } finally {
            server.stop();
            System.clearProperty("caldevik.api.base_url");
        }
    }

    @Test
    @Config(application = CaldevikApplication.class)
    public void theConfigureScreenListsTheRoomsAndSavesTheChoice() {
        AndroidKeyStoreStandIn.install();
        ((CaldevikApplication) context).getAppScope().sessionStore.saveSession(new AuthSession("access", "refresh", Long.MAX_VALUE, "user-1", "account-1", null));
        publish(room(1, "Living room", 42, now(), 900L, CopyKey.Good), room(2, "Bedroom", 77, now(), 900L, CopyKey.Watch));
        int id = widgets.createWidget(CaldevikIndoorWidgetProvider.class, R.layout.widget_indoor);
        Activity activity = configure(id);
        ComposeContainerView view = screen(activity);

        // The list shows the title, a default row naming device 1's room, each published room,
        // then Cancel.
        assertEquals("Root\n  Text \"Choose a room\"\n  Text \"Default room Currently Living room\" (clickable)\n  Text \"Living room\" (clickable)\n"
                + "  Text \"Bedroom\" (clickable)\n  Text \"Cancel\" (clickable)\n", view.dump());
        // Choosing a room saves it, redraws the widget, returns RESULT_OK and finishes.
        view.root.find("Bedroom").click();

        assertEquals(2, (int) WidgetStorage.cache.get(context).loadWidget(id).roomId);
        assertEquals("Bedroom", text(id, R.id.widget_room));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(application = CaldevikApplication.class)
    public void theConfigureScreensRoomsAreTheBootsDevicesElseNone() throws Exception {
        ApiServer server = new ApiServer(0).start();
        System.setProperty("caldevik.api.base_url", server.baseUrl());
        try {
            AndroidKeyStoreStandIn.install();
            AccountRepository repository = ((CaldevikApplication) context).getAppScope();
            int id = widgets.createWidget(CaldevikIndoorWidgetProvider.class, R.layout.widget_indoor);
            // Signed out, nothing published and no boot: the signed-out screen; cancelling leaves the widget unplaced.
            Activity empty = configure(id);
            assertEquals("Root\n  Text \"Sign in\"\n  Text \"Sign in and pair a sensor to see indoor air.\"\n"
                    + "  Text \"Open the app\" (clickable)\n  Text \"Cancel\" (clickable)\n", screen(empty).dump());
            screen(empty).root.find("Cancel").click();
            assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
            assertTrue(empty.isFinishing());
            // "Open the app" starts the app in a task of its own and closes the screen, the widget unplaced.
            Activity opening = configure(id);
            screen(opening).root.find("Open the app").click();
            Intent started = shadowOf(opening).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            // The flags are exactly NEW_TASK and nothing else.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
            assertTrue(opening.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(opening).getResultCode());

            // Signed in with the stand-in's boot: its devices win over the published rooms.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> repository.signIn("demo@caldevik.test", "demo-password", done));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> repository.refreshBoot(done));
            PublicationStore store = MapUtil.storeFor(context);
            // The published Kitchen is scoped to the signed-in login, yet the list below comes
            // from the boot's devices.
            store.savePublication(new PublicationPayload(store.nextRevision(), "demo@caldevik.test", 1,
                    Arrays.asList(room(1, "Kitchen", 42, now(), 900L, CopyKey.Good)), 1));
            assertEquals("Root\n  Text \"Choose a room\"\n  Text \"Default room Currently Living room sensor\" (clickable)\n"
                    + "  Text \"Living room sensor\" (clickable)\n  Text \"Cancel\" (clickable)\n", screen(configure(id)).dump());
        } finally {
            server.stop();
            System.clearProperty("caldevik.api.base_url");
        }
    }

    @Test
    public void theRefreshWorkRedrawsEveryPlacedWidget() {
        publish(room(1, "Living room", 42, now(), 900L, CopyKey.Good));
        int first = widgets.createWidget(CaldevikIndoorWidgetProvider.class, R.layout.widget_indoor);
        int second = widgets.createWidget(CaldevikIndoorWidgetProvider.class, R.layout.widget_indoor);
        // Idling draws both widgets before the next publish changes the score.
        shadowOf(Looper.getMainLooper()).idle();

        publish(room(1, "Living room", 55, now(), 900L, CopyKey.Good));
        // Advancing the main looper's clock by 15 minutes lets the scheduled refresh run and
        // redraw both widgets with score 55.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));

        assertEquals("55", text(first, R.id.widget_score));
        assertEquals("55", text(second, R.id.widget_score));
    }

    @Test
    public void aLocaleChangeRedrawsTheWidgets() {
        publish(room(1, "Living room", 42, now(), 900L, CopyKey.Good));
        int id = widgets.createWidget(CaldevikIndoorWidgetProvider.class, R.layout.widget_indoor);
        // The new publication is not drawn until something triggers a redraw.
        publish(room(1, "Kitchen", 42, now(), 900L, CopyKey.Good));

        // The locale broadcast redraws every widget from the latest publication.
        context.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Kitchen", text(id, R.id.widget_room));
    }

    @Test
    public void removingWidgetsDropsTheirSettingsAndTheLastCancelsTheRefresh() {
        publish(room(1, "Living room", 42, now(), 900L, CopyKey.Good));
        int[] ids = widgets.createWidgets(CaldevikIndoorWidgetProvider.class, R.layout.widget_indoor, 2);
        WidgetStorage storage = WidgetStorage.cache.get(context);
        for (int id : ids) {
            // Settings are written straight into the prefs under each widget's key, as the
            // configure screen would save them.
            storage.prefsStore.putString(WidgetStorage.widgetKey(id),
                    WidgetStorage.serializer.encodeToString(WidgetConfigurationSerializer.INSTANCE, new WidgetConfig(id, "account-1", 1, "Living room")));
        }
        CaldevikIndoorWidgetProvider provider = new CaldevikIndoorWidgetProvider();

        // Deleting one widget removes only its own setting.
        provider.onDeleted(context, new int[]{ids[0]});
        assertNull(storage.loadWidget(ids[0]));
        assertEquals(ids[1], storage.loadWidget(ids[1]).widgetId);

        // onDisabled clears every remaining setting and cancels the refresh, and idling lets the
        // clearing finish.
        provider.onDisabled(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(storage.getWidgets().isEmpty());
        assertFalse(WorkCoordinator.getInstance(context).uniqueWork.containsKey(REFRESH));
        // Enabling again schedules the refresh once more.
        provider.onEnabled(context);
        assertTrue(WorkCoordinator.getInstance(context).uniqueWork.containsKey(REFRESH));
    }

    @Test
    public void aRoomsStateDecidesWhatItsWidgetSays() {
        // Three hours old against a 900-second stale limit, so the reading counts as old but keeps
        // its score.
        long old = now() - Duration.ofHours(3).toMillis();
        publish(room(1, "Living room", 42, old, 900L, CopyKey.Good),
                room(2, "Bedroom", null, null, 900L, CopyKey.NoSample));
        int[] ids = widgets.createWidgets(CaldevikIndoorWidgetProvider.class, R.layout.widget_indoor, 3);
        WidgetStorage storage = WidgetStorage.cache.get(context);
        // Room 9 is not published, so the third widget falls back to the name saved with it.
        int[] rooms = {1, 2, 9};
        for (int i = 0; i < 3; i++) {
            storage.prefsStore.putString(WidgetStorage.widgetKey(ids[i]), WidgetStorage.serializer.encodeToString(
                    WidgetConfigurationSerializer.INSTANCE, new WidgetConfig(ids[i], "account-1", rooms[i], "Study")));
        }
        // A direct update draws all three widgets from their settings.
        new CaldevikIndoorWidgetProvider().onUpdate(context, AppWidgetManager.getInstance(context), ids);

        // A stale reading keeps its score but says it is old.
        assertEquals("Reading in Living room is old", text(ids[0], R.id.widget_headline));
        assertEquals("Updated 3 h ago", text(ids[0], R.id.widget_updated));
        // No reading yet: no score, no update time.
        assertEquals("No reading yet in Bedroom", text(ids[1], R.id.widget_headline));
        assertEquals("--", text(ids[1], R.id.widget_score));
        assertEquals("Not updated yet", text(ids[1], R.id.widget_updated));
        // The saved room is gone: the widget names it and asks for another.
        assertEquals("Study is unavailable", text(ids[2], R.id.widget_headline));
        // Clicking the unavailable widget opens the configure screen for that widget's id.
        widgets.getViewFor(ids[2]).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IndoorWidgetConfigureActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(ids[2], opened.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    }

    @Test
    public void aRoomSavedByAnotherAccountGivesWayToThePrimary() {
        publish(room(1, "Living room", 42, now(), 900L, CopyKey.Good), room(2, "Bedroom", 77, now(), 900L, CopyKey.Watch));
        int id = widgets.createWidget(CaldevikIndoorWidgetProvider.class, R.layout.widget_indoor);
        WidgetStorage.cache.get(context).prefsStore.putString(WidgetStorage.widgetKey(id), WidgetStorage.serializer.encodeToString(
                WidgetConfigurationSerializer.INSTANCE, new WidgetConfig(id, "account-2", 2, "Bedroom")));
        new CaldevikIndoorWidgetProvider().onUpdate(context, AppWidgetManager.getInstance(context), new int[]{id});
        // The saved Bedroom is ignored and device 1, the primary room, is drawn.
        assertEquals("Living room", text(id, R.id.widget_room));
    }

    @Test
    @Config(application = CaldevikApplication.class)
    public void signedOutTheMainScreenClearsTheWidgetsRoomsAndSettings() throws Exception {
        AndroidKeyStoreStandIn.install();
        // With no stored session and no reachable server, the main screen runs as signed out.
        System.setProperty("caldevik.api.base_url", "http://127.0.0.1:9");
        publish(room(1, "Living room", 42, now(), 900L, CopyKey.Good));
        int id = widgets.createWidget(CaldevikIndoorWidgetProvider.class, R.layout.widget_indoor);
        WidgetStorage storage = WidgetStorage.cache.get(context);
        storage.prefsStore.putString(WidgetStorage.widgetKey(id), WidgetStorage.serializer.encodeToString(
                WidgetConfigurationSerializer.INSTANCE, new WidgetConfig(id, "account-1", 1, "Living room")));
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // Clearing finishes asynchronously, so this idles the looper and sleeps 20 ms at a
            // time until the publication is gone or 10 seconds pass.
            for (long end = System.currentTimeMillis() + 10_000; MapUtil.storeFor(context).loadPublication() != null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(MapUtil.storeFor(context).loadPublication());
            // The widget's saved room is cleared along with the publication.
            assertNull(storage.loadWidget(id));
            // The widget is drawn signed out: no room, no score.
            assertEquals("Indoor air", text(id, R.id.widget_room));
            assertEquals("--", text(id, R.id.widget_score));
        } finally {
            System.clearProperty("caldevik.api.base_url");
        }
    }
}
