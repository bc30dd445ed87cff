/*
 * Lists the labels a person can give an episode, tying each string resource shown on screen to the
 * action-type text that goes with the observation.
 */
package unnamed;

import com.caldevik.app.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The labels that the episode's label offer reports (ContentLambda3 mode 0): each its text and the observation's action type. */
public enum DeviceNameRequest {
    OpenedWindow(R.string.episode_label_opened_window, "opened_window"),
    FanOn(R.string.episode_label_fan_on, "fan_on"),
    PurifierOn(R.string.episode_label_purifier_on, "purifier_on"),
    LeftRoom(R.string.episode_label_left_room, "left_room"),
    /**
     * entries follows this declaration order, so reordering these constants reorders both entries
     * and values().
     */
    NothingDone(R.string.episode_label_nothing_done, "nothing_done");

    /** The entries in their order. */
    public static final List<DeviceNameRequest> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int labelRes;
    public final String actionType;

    DeviceNameRequest(int labelRes, String actionType) {
        this.labelRes = labelRes;
        this.actionType = actionType;
    }
}
