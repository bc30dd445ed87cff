/*
 * Draws a room detail's parts as plain text and one button: the room name, the highlights on one
 * line, an action button and numbered help items.
 */
package unnamed;

import com.caldevik.app.R;

import java.util.List;

/** The parts of a room's detail (AirQualityCards' body 9) in plain form: its header, highlights, action button and what helps. */
public final class RoomCardHelper {
    private RoomCardHelper() {
    }

    /** The room the detail is about. */
    public static void roomHeader(RoomDetailModel room, Composer composer, int changed) {
        ScreenSupport.text(room.room, composer);
    }

    /** The highlights in a line. */
    public static void highlightRow(List highlights, Composer composer, int changed) {
        if (!highlights.isEmpty()) {
            // Joins with a middle dot, so [Dry, Warm] becomes "Dry · Warm"; an empty list draws
            // nothing.
            ScreenSupport.text(String.join(" · ", highlights), composer);
        }
    }

    public static void actionButton(Callable2 onClick, Composer composer, int changed) {
        // A click is handed straight to onClick's call.
        ScreenSupport.button(StringResources.stringResource(R.string.room_detail_action, new Object[0], composer), onClick::call, composer);
    }

    /** What helps, numbered from 1, with its detail when it has one. */
    public static void actionItem(int number, SituationAction action, Composer composer, int changed) {
        ScreenSupport.text(R.string.room_detail_action_item, new Object[]{number, action.label}, composer);
        // A blank detail, such as spaces only, is skipped like a missing one.
        if (action.detail != null && !action.detail.isBlank()) {
            ScreenSupport.text(action.detail, composer);
        }
    }
}
