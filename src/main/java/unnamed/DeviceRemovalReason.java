/*
 * Three removal reasons in declaration order, with a companion instance exposed as a static field.
 */
package unnamed;

import com.caldevik.app.data.api.DeviceRemovalReason$Companion;

/** Why a device left the home; the backend writes it in lower case. */
public enum DeviceRemovalReason {
    Removed,
    Lost,
    Stolen;

    public static final DeviceRemovalReason$Companion Companion = new DeviceRemovalReason$Companion();
}
