/*
 * Adds a room-list composable to StateFactory's helpers. Every row and the closing button sit in
 * one replaceable group, and each row opens its own group keyed by roomId. A row's tap passes the
 * row itself to onItem, while the final button calls onAll.
 */
package unnamed;

/** A flow collected as state, under the name the notification settings use (see StateFactory.collectAsState). */
public abstract class StateCollectors extends StateFactory {

    /** The rooms on Today: a row a room (its name and status; a tap hands it to onItem), and all rooms (onAll). */
    public static void recommendationList(int changed, ClickAction onAll, ValueTransform onItem, Composer composer, Modifier modifier, java.util.List rooms) {
        composer.startReplaceableGroup(-1530802405);
        for (Object item : rooms) {
            RoomStatusRow row = (RoomStatusRow) item;
            // Keying by roomId rather than by position ties each row's group to its room. The
            // button label joins the row's label and its resolved status with a colon and a space,
            // as in "Kitchen: Good".
            composer.startReplaceableGroup(row.roomId);
            ScreenSupport.button(row.label + ": " + TodayTexts.resolve(row.status, composer), () -> onItem.transform(row), composer);
            composer.endGroup(false);
        }
        // The all-rooms button comes after every row but still inside the outer group.
        ScreenSupport.button(StringResolver.stringResource(com.caldevik.app.R.string.today_all_rooms, composer), onAll, composer);
        composer.endGroup(false);
    }
}
