/*
 * Reports whether the app may post notifications and the state of its two notification channels,
 * publishing each result on a MutableStateFlow. The flow starts at
 * NotificationPermissionSnapshot.DEFAULT. getCurrentStatus reads the runtime permission, the
 * app-wide enabled switch and both channels, builds a snapshot, marks the provider ready and
 * stores the snapshot as the flow value. getCurrent and isReady only read what the last
 * getCurrentStatus call left.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NotificationStatusProvider {
    public final MutableStateFlow statusFlow;
    /**
     * Refers to the same flow object as statusFlow.
     */
    public final MutableStateFlow statusFlowCopy;
    public final AppContextHolder contextHolder;
    /**
     * Marked volatile so that a thread calling isReady sees the write made in getCurrentStatus.
     */
    public volatile boolean ready;

    public NotificationStatusProvider(AppContextHolder contextHolder) {
        this.contextHolder = contextHolder;
        NotificationPermissionSnapshot defaultSnapshot = NotificationPermissionSnapshot.DEFAULT;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(defaultSnapshot);
        this.statusFlow = stateFlow;
        this.statusFlowCopy = stateFlow;
    }

    /** Whether getCurrentStatus has read a full snapshot yet. */
    public final boolean isReady() {
        return ready;
    }

    /** The snapshot last published (DEFAULT until one is read). */
    public final NotificationPermissionSnapshot getCurrent() {
        return (NotificationPermissionSnapshot) statusFlow.getValue();
    }

    public final NotificationPermissionSnapshot getCurrentStatus() {
        FeatureState notCreated = FeatureState.NotCreated;
        FeatureState enabled = FeatureState.Enabled;
        FeatureState disabled = FeatureState.Disabled;
        Context context = contextHolder.context;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean runtimePermissionGranted;
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older releases treat it
        // as granted. A status of 0 is PackageManager.PERMISSION_GRANTED.
        if (sdkInt >= 33) {
            int permissionStatus = PermissionUtils.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS");
            runtimePermissionGranted = permissionStatus == 0;
        } else {
            runtimePermissionGranted = true;
        }

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        NotificationPermissionSnapshot defaultSnapshot = NotificationPermissionSnapshot.DEFAULT;

        boolean appNotificationsEnabled = new NotificationPoster(context).notificationManager.areNotificationsEnabled();
        // True only on API 33 or later while the permission is still denied.
        boolean runtimePromptAvailable = sdkInt >= 33 && !runtimePermissionGranted;

        FeatureState alertsState;
        NotificationChannel alertsChannel;
        if (notificationManager != null && (alertsChannel = notificationManager.getNotificationChannel("caldevik_alerts")) != null) {
            // Importance 0 is NotificationManager.IMPORTANCE_NONE, meaning the channel is switched
            // off; a missing manager or channel gives NotCreated.
            alertsState = alertsChannel.getImportance() == 0 ? disabled : enabled;
        } else {
            alertsState = notCreated;
        }

        FeatureState securityState;
        NotificationChannel securityChannel;
        if (notificationManager != null && (securityChannel = notificationManager.getNotificationChannel("caldevik_security")) != null) {
            securityState = securityChannel.getImportance() == 0 ? disabled : enabled;
        } else {
            securityState = notCreated;
        }

        NotificationPermissionSnapshot snapshot = new NotificationPermissionSnapshot(
                runtimePermissionGranted,
                appNotificationsEnabled,
                runtimePromptAvailable,
                alertsState,
                securityState
        );

        // ready is set before the snapshot is published to the flow.
        this.ready = true;
        MutableStateFlow stateFlow = this.statusFlow;
        stateFlow.setValue(snapshot);
        return snapshot;
    }
}
