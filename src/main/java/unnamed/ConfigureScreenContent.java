/*
 * Composes the widget's configure screen from the given state and turns a tap into a saved widget
 * setting or a closed screen. invoke picks a branch by the type of state. A rooms state gives a
 * title, a default-room row and one row per room. Any other state gives a headline, a
 * recommendation and an open-app row. Every screen ends with a cancel row. Tapping a room row runs
 * save, which writes the config, redraws only this widget, reports the widget id as RESULT_OK and
 * then finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.caldevik.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The widget's configure screen: the rooms to pick from, the default room first; a pick saves the
 * widget's room, redraws the widget and closes the screen with the widget placed. Signed out or
 * without rooms it says so and offers the app. Cancel leaves the widget unplaced.
 */
public final class ConfigureScreenContent implements Function2<Object, Object, Object> {
    /**
     * Read on every composition to choose the branch; its type alone decides which rows appear.
     */
    public final ConfigureScreenState state;
    public final WidgetStorage storage;
    public final int widgetId;
    public final String accountId;
    public final Activity activity;

    public ConfigureScreenContent(ConfigureScreenState state, WidgetStorage storage, int widgetId, String accountId,
            AccountRepository repository, Activity activity, int kind) {
        this.state = state;
        this.storage = storage;
        this.widgetId = widgetId;
        this.accountId = accountId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Only ConfigureRoomsState carries rooms, so the signed-out and no-rooms states both take
        // the else branch.
        if (state instanceof ConfigureRoomsState) {
            ConfigureRoomsState rooms = (ConfigureRoomsState) state;
            text(StringResolver.stringResource(R.string.widget_configure_title, composer), null, composer);
            // With no default room label the row shows only the plain default-room string.
            // Otherwise a space and the detail string, formatted with the label, are appended.
            String current = rooms.defaultRoomLabel == null ? ""
                    : " " + StringResolver.stringResource(R.string.widget_configure_default_room_detail, new Object[]{rooms.defaultRoomLabel}, composer);
            // save treats a null room id and name as the default room.
            text(StringResolver.stringResource(R.string.widget_configure_default_room, composer) + current, () -> save(null, null), composer);
            for (WidgetRoomOption room : rooms.rooms) {
                // Each lambda captures its own room, so a tap saves that room's deviceId and name.
                text(room.roomName, () -> save(room.deviceId, room.roomName), composer);
            }
        } else {
            // Any state other than a rooms state that is not SignedOutState counts as having no
            // rooms and gets the no-rooms headline.
            boolean signedOut = state instanceof SignedOutState;
            text(StringResolver.stringResource(signedOut ? R.string.widget_sign_in_headline : R.string.widget_configure_no_rooms, composer), null, composer);
            text(StringResolver.stringResource(R.string.widget_sign_in_recommendation, composer), null, composer);
            // The widget setup's way into the app: MainActivity in a task of its own, then this screen closes.
            text(StringResolver.stringResource(R.string.widget_configure_open_app, composer), new ProducerTask(15, activity), composer);
        }
        // Cancel finishes without calling setResult, unlike save, so no widget id is reported.
        text(StringResolver.stringResource(R.string.widget_configure_cancel, composer), () -> {
            activity.finish();
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }

    private static void text(String text, Callable2 onClick, Composer composer) {
        // A null onClick gives a plain row that cannot be tapped; otherwise the row is wrapped in
        // a clickable modifier that runs onClick.
        Modifier modifier = onClick == null ? Modifier.INSTANCE : ClickableHelper.clickable(Modifier.INSTANCE, true, null, null, onClick, 6);
        ContentSurface.StyledText(text, modifier, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
    }

    /** Saves the room (null: the default room) for the widget, redraws it and places it. */
    private Object save(Integer roomId, String roomName) {
        WidgetConfig config = new WidgetConfig(widgetId, accountId, roomId, roomName);
        // The config is encoded to text and stored under the key built from widgetId, so each
        // widget has its own entry.
        storage.prefsStore.putString(WidgetStorage.widgetKey(widgetId),
                WidgetStorage.serializer.encodeToString(WidgetConfigurationSerializer.INSTANCE, config));
        // Only this widget id is redrawn, and only after its config has been written.
        WidgetSupport.updateWidgets(activity, new int[]{widgetId}, SystemInstantClock.INSTANCE);
        // The result and the appWidgetId extra are set before finish so that the activity's caller
        // receives them.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("appWidgetId", widgetId));
        activity.finish();
        return Unit.INSTANCE;
    }
}
