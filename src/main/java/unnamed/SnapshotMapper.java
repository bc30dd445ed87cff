/*
 * Turns an IndoorConditionSnapshot into the WidgetSnapshot for a given instant, judging staleness
 * and copy expiry against that instant rather than the clock. It also derives PendingIntent
 * request codes from a widget id and a route type. Both methods are static and keep no state, so
 * the same inputs always give the same result.
 */
package unnamed;

import java.time.Instant;

/** Maps a published room snapshot to what a widget draws now, and gives each widget's tap its request code. */
public final class SnapshotMapper {
    private SnapshotMapper() {
    }

    /**
     * A reading older than its stale window is stale; built-in copy past its expiry time becomes the
     * stale copy.
     */
    public static WidgetSnapshot toSnapshot(Instant now, ContextAction action, ContextTask task, IndoorConditionSnapshot room) {
        long nowMillis = now.toEpochMilli();
        Long updatedAt = room.updatedAtEpochMs;
        // Staleness needs both a timestamp and a window; with either one null the reading is never
        // stale. Example: with a 900 s window, a reading 901000 ms old is stale and one exactly
        // 900000 ms old is not.
        boolean stale = updatedAt != null && room.staleAfterSeconds != null
                && nowMillis - updatedAt > room.staleAfterSeconds * 1000L;
        CopyKey copy = room.copyKey;
        // Expiry is inclusive, so copy expiring at exactly nowMillis already becomes
        // CopyKey.Stale; a null copy stays null.
        if (copy != null && room.copyExpiresAtEpochMs != null && nowMillis >= room.copyExpiresAtEpochMs) {
            copy = CopyKey.Stale;
        }
        return new WidgetSnapshot(room.roomName, room.roomNameKey, room.deviceId, stale, copy, room.headline, room.recommendation,
                room.outdoorNote, room.level, room.index, room.indexColorRgb, updatedAt, room.co2Ppm, room.pm25, room.outdoorFit);
    }

    /** One request code per widget and route kind, so their taps never share a PendingIntent. */
    public static int pendingCode(int widgetId, WidgetRoute route) {
        int routeCode;
        if (route instanceof RoomRoute) {
            routeCode = 2;
        } else if (route instanceof ConfigureRoute) {
            routeCode = 1;
        } else {
            routeCode = 0;
        }
        // Example: widget 5 gives 157 for a RoomRoute, 156 for a ConfigureRoute and 155 for any
        // other route.
        return widgetId * 31 + routeCode;
    }
}
