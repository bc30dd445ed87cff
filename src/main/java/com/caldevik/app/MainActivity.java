/*
 * Single activity that turns each launching or new intent into a RouteValue held in Compose state,
 * and records push-notification reads. onCreate and onNewIntent both call resolveRoute, store the
 * result in routeState, then call recordDeepLink with the application. resolveRoute tries a device
 * UUID in the data URI first, then the push extras, then a deep link in the data URI.
 * recordDeepLink checks the payload, appends a new entry to the application's PendingReadStore
 * under the store's lock, and launches a coroutine on the application scope.
 */
package com.caldevik.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.time.Instant;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import com.caldevik.app.features.notifications.PendingNotificationRead;

import unnamed.AlertData;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils;
import unnamed.ComposeContentLambda2;
import unnamed.ComposeHost;
import unnamed.Coroutines;
import unnamed.DeviceRoute;
import unnamed.DeviceUuid;
import unnamed.DeviceUuidParser;
import unnamed.DispatchingSuspendLambda;
import unnamed.EpisodeDestination;
import unnamed.EpisodeEventId;
import unnamed.FloatState;
import unnamed.ListUtil;
import unnamed.MapUtil;
import unnamed.MemoizedLambda;
import unnamed.PendingReadStore;
import unnamed.AlertDataParser;
import unnamed.RecipientRoute;
import unnamed.Route;
import unnamed.RouteEmpty;
import unnamed.RouteUtils;
import unnamed.RouteValue;
import unnamed.StringParser;
import unnamed.StateFactory;
import unnamed.StringUtils;
import unnamed.UiHelpers;

/**
 * Single activity hosting the Compose UI; resolves incoming intents into a route.
 */
public final class MainActivity extends Activity {

    /** Intent extras read from push payloads. */
    public static final List<String> intentKeys =
        CollectionUtils.listOf(new String[]{
            "deeplink",
            "episode_id",
            "event_id",
            "device_id",
            "home_id",
            "recipient_user_id",
            "notification_transition",
            "type",
            "category"
        });

    /** Compose state holding the current route. */
    public final FloatState routeState =
        StateFactory.mutableStateOf(
            new RouteValue(RouteEmpty.EMPTY, 0)
        );

    /** Counter incremented for every resolved intent. */
    public int routeCount = 0;

    /**
     * The route is resolved and published before setContent, so the first composition already sees
     * the intent's route rather than the initial empty one with counter 0.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // getClass is called only for its side effect: it throws NullPointerException when the
        // value is null.
        intent.getClass();

        RouteValue initialRoute = resolveRoute(intent);
        routeState.setValue(initialRoute);

        Application baseApp = getApplication();
        baseApp.getClass();
        // This cast throws ClassCastException unless the manifest's application class is
        // CaldevikApplication.
        final CaldevikApplication app = (CaldevikApplication) baseApp;

        Intent launchIntent = getIntent();
        launchIntent.getClass();
        recordDeepLink(launchIntent, app);

        ComposeContentLambda2 root =
            new ComposeContentLambda2(
                1,
                this,
                app
            );
        ComposeHost.setContent(this, new MemoizedLambda(-544180546, root, true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // launched the activity.
        setIntent(intent);

        // Each new intent gets a counter one higher than the last, so two identical intents still
        // yield values with different counters.
        RouteValue newRoute = resolveRoute(intent);
        routeState.setValue(newRoute);

        Application baseApp = getApplication();
        baseApp.getClass();
        CaldevikApplication app = (CaldevikApplication) baseApp;
        recordDeepLink(intent, app);
    }

    /** The system's answer to a permission request: the pairing's Bluetooth prompt (PermissionLauncher) takes its own. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        unnamed.PermissionLauncher.deliver(this, requestCode, grantResults);
    }

    /**
     * Resolves the route from the intent's data URI and extras, tagged with
     * the incremented route counter.
     */
    public final RouteValue resolveRoute(Intent intent) {
        // This is a pre-increment, so the first resolved route carries 1, after the initial
        // state's 0.
        int counter = ++routeCount;

        // The ts_* extras are read but not used.
        intent.getStringExtra("ts_route");
        intent.getStringExtra("ts_state");
        intent.getStringExtra("ts_fixture");
        intent.getStringExtra("ts_locale");
        intent.getStringExtra("ts_font_scale");
        intent.getStringExtra("ts_reduced_motion");
        intent.getStringExtra("ts_scroll");

        Iterable extrasIter = intentKeys;
        // The map is sized from the key count, with a floor of 16 whenever capacityFor returns
        // less.
        int capacity = MapUtil.capacityFor(CollectionSizes.collectionSizeHint(extrasIter, 10));
        LinkedHashMap extras =
            new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iter = ((List) extrasIter).iterator();
        while (iter.hasNext()) {
            Object key = iter.next();
            // Missing extras are stored as null, so the map always holds all nine keys in list
            // order.
            Object value = intent.getStringExtra((String) key);
            extras.put(key, value);
        }

        Uri data = intent.getData();
        String dataUri;

        // With no data URI, null goes to the UUID parser, and later to parseDeepLink if the extras
        // are unusable.
        if (data != null) {
            dataUri = data.toString();
        } else {
            dataUri = null;
        }

        // A null result falls through to the extras and the plain data-URI path.
        DeviceUuid deviceUuid = DeviceUuidParser.parse(dataUri);
        Route route;

        // A device UUID in the data URI wins over every extra.
        if (deviceUuid != null) {
            route = new DeviceRoute(deviceUuid);
        } else {
            // hasExtras becomes true only if some value is non-null and not blank. With only
            // "type" set to " ", it stays false and the data URI path is used.
            boolean hasExtras = false;
            Iterable extrasValues = (Iterable) extras.values();
            if (extrasValues instanceof Collection && ((Collection) extrasValues).isEmpty()) {
                hasExtras = false;
            } else {
                Iterator valueIter = extrasValues.iterator();
                while (valueIter.hasNext()) {
                    String value = (String) valueIter.next();
                    if (value != null && !StringUtils.isBlank(value)) {
                        hasExtras = true;
                        break;
                    }
                }
            }

            if (hasExtras) {
                AlertData parsed = AlertDataParser.parse(extras, null, null, null);
                String recipientId = parsed.recipientUserId;
                Route fromDeepLink = RouteUtils.parseDeepLink(parsed.deeplink);
                // A null from parsePositiveInt means that id is unusable and is skipped below.
                Integer episodeId = RouteUtils.parsePositiveInt(parsed.episodeId);
                Integer eventId = RouteUtils.parsePositiveInt(parsed.eventId);
                Route constructed;
                Integer primaryId;

                // episode_id is preferred as the primary id. With episode_id "7" and event_id "3"
                // the destination is (7, event 3). With only event_id "3" it is (3, event 3).
                if (episodeId != null) {
                    primaryId = episodeId;
                } else if (eventId != null) {
                    primaryId = eventId;
                } else {
                    primaryId = null;
                }

                if (primaryId != null) {
                    EpisodeEventId epEvtId;
                    if (eventId != null) {
                        int eventIdInt = eventId.intValue();
                        epEvtId = new EpisodeEventId(eventIdInt);
                    } else {
                        epEvtId = null;
                    }

                    int epIdInt = primaryId.intValue();
                    constructed = new EpisodeDestination(epIdInt, epEvtId, recipientId);
                } else {
                    constructed = null;
                }

                Route deepLinkRoute = fromDeepLink;
                // A parsed deep link wins unless it is null, or it is RouteEmpty while the ids
                // built a destination. If the deep link is RouteEmpty and no ids parse, RouteEmpty
                // is kept even when a recipient id is present. If it is null, the order is
                // destination, then RecipientRoute, then EMPTY.
                if (deepLinkRoute == null || (deepLinkRoute instanceof RouteEmpty && constructed != null)) {
                    if (constructed != null) {
                        route = constructed;
                    } else if (recipientId != null) {
                        route = new RecipientRoute(recipientId);
                    } else {
                        route = RouteEmpty.EMPTY;
                    }
                } else {
                    route = fromDeepLink;
                }
            } else {
                // With no usable extras, only a deep link parsed from the data URI can give a
                // route.
                Route fromDeepLinkRoute = RouteUtils.parseDeepLink(dataUri);
                if (fromDeepLinkRoute != null) {
                    route = fromDeepLinkRoute;
                } else {
                    route = RouteEmpty.EMPTY;
                }
            }
        }

        // The counter taken at the start tags whichever route was chosen.
        return new RouteValue(route, counter);
    }

    /**
     * Parses the push payload extras and, when episode, event and device ids
     * are valid, records a [PendingRead] in the application's
     * [PendingReadStore] (keeping at most 100 entries) and then launches a
     * job on the application scope. Invalid payloads are ignored.
     */
    public static void recordDeepLink(Intent launchIntent, CaldevikApplication app) {
        // The extras map is built the same way as in resolveRoute: nine keys with nullable values.
        Iterable keysIter = intentKeys;
        int capacity = MapUtil.capacityFor(CollectionSizes.collectionSizeHint(keysIter, 10));
        LinkedHashMap extrasMap =
            new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator keysIterator = ((List) keysIter).iterator();
        while (keysIterator.hasNext()) {
            Object key = keysIterator.next();
            Object value = launchIntent.getStringExtra((String) key);
            extrasMap.put(key, value);
        }
        AlertData parsed =
            AlertDataParser.parse(extrasMap, null, null, null);

        // Reading cacheHolder yields the PendingReadStore, whose lock guards the read-modify-write
        // below.
        Object storeLock = app.cacheHolder.getValue();
        PendingReadStore store = (PendingReadStore) storeLock;
        store.getClass();

        Object lock = store.lock;
        // The checks, the load and the save run under store.lock, so they are atomic with respect
        // to other code that synchronizes on the same lock.
        synchronized (lock) {
            String episodeStr = parsed.episodeId;
            // Each early return leaves the whole method, so an invalid payload also skips the
            // coroutine launch at the end.
            if (episodeStr == null) return;
            Integer episodeId = StringParser.parseIntOrNull(episodeStr);
            // Ids must parse and be positive: "0", "-4" or "abc" all reject the payload.
            if (episodeId == null || episodeId.intValue() <= 0) return;

            String eventStr = parsed.eventId;
            if (eventStr == null) return;
            Integer rawEventId = StringParser.parseIntOrNull(eventStr);
            if (rawEventId == null || rawEventId.intValue() <= 0) return;

            String rawDeviceId = parsed.deviceId;
            if (rawDeviceId == null) return;
            // The device id is trimmed. It is rejected if it is then empty or over 255 UTF-8
            // bytes, so 100 three-byte characters (300 bytes) fail despite being only 100 chars.
            String deviceIdStr = (String) StringUtils.trim(rawDeviceId).toString();

            if (deviceIdStr != null) {
                if (deviceIdStr.length() <= 0) {
                    deviceIdStr = null;
                } else {
                    byte[] deviceIdBytes = StringParser.toUtf8Bytes(deviceIdStr);
                    if (deviceIdBytes.length > 255) deviceIdStr = null;
                }
            } else {
                return;
            }
            if (deviceIdStr == null) return;

            Object executed = store.loadPendingReads();
            // The loop body runs once: it breaks either on a duplicate or right after saving.
            while (true) {
                Iterable pendingIter = (Iterable) executed;
                boolean alreadyKnown = false;

                if (!((List) pendingIter).isEmpty()) {
                    Iterator pendingIterator = pendingIter.iterator();
                    while (true) {
                        if (pendingIterator.hasNext()) {
                            Object element = pendingIterator.next();
                            PendingNotificationRead pending = (PendingNotificationRead) element;
                            // A duplicate matches on episode, event and device only; firstSeen is
                            // not compared, so a repeat keeps the original timestamp.
                            if (pending.episodeId == episodeId.intValue()
                                && pending.eventId == rawEventId.intValue()
                                && UiHelpers.safeEquals(pending.deviceId, deviceIdStr)) {
                                alreadyKnown = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }

                if (alreadyKnown) {
                    break;
                }

                int episodeIdInt = episodeId.intValue();
                int rawEventIdInt = rawEventId.intValue();
                // firstSeen is the store clock's current time in whole epoch seconds.
                long firstSeenEpoch = ((Instant) store.clock.invoke()).getEpochSecond();
                List updated = ListUtil.plus(
                    (Iterable) executed,
                    new PendingNotificationRead(
                        episodeIdInt,
                        rawEventIdInt,
                        firstSeenEpoch,
                        deviceIdStr
                    )
                );

                // New entries are appended at the end, so takeLast drops the oldest. With 100
                // stored entries plus one new one, the first is removed.
                List trimmed = ListUtil.takeLast(
                    (List) updated,
                    100
                );

                store.storage.save(trimmed);
                break;
            }
        }
        // The launch runs after the lock is released, both after a save and after a duplicate was
        // found.
        Coroutines.launch(app.getAppScope().scope, null, null, new DispatchingSuspendLambda(app, null, 11), 3);
    }
}
