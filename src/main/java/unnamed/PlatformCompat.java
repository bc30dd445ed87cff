/*
 * Static helpers that call Android platform APIs for edge effects, display cutouts, job stop
 * reasons and notification actions. The edge-effect helpers catch any Throwable and fall back to a
 * simpler call or a zero result.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Path;
import android.view.DisplayCutout;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

public abstract class PlatformCompat {
    public static EdgeEffect createEdgeEffect(Context context) {
        // If the two-argument constructor throws, including when the running platform does not
        // provide it, the plain constructor is used instead.
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable ignored) {
            return new EdgeEffect(context);
        }
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            // Any failure reports a distance of 0.
            return edgeEffect.getDistance();
        } catch (Throwable ignored) {
            return 0.0f;
        }
    }

    // Stop reasons outside the known range 0..15 are reported as -512.
    public static int normalizeStopReason(JobParameters jobParameters) {
        int stopReason = jobParameters.getStopReason();
        String tag = SystemJobService.TAG;
        // For example, a stop reason of 3 is returned as 3, and 20 or -1 becomes -512.
        return (stopReason == 0 || stopReason == 1 || stopReason == 2 || stopReason == 3 || stopReason == 4 || stopReason == 5 || stopReason == 6 || stopReason == 7 || stopReason == 8 || stopReason == 9 || stopReason == 10 || stopReason == 11 || stopReason == 12 || stopReason == 13 || stopReason == 14 || stopReason == 15) ? stopReason : -512;
    }

    public static float pullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            // If onPullDistance throws, the older onPull still applies the pull, and 0 is returned
            // as the consumed distance.
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable ignored) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    public static void withoutAuthentication(Notification.Action.Builder builder) {
        // Lets the action run without asking the user to unlock the device first.
        builder.setAuthenticationRequired(false);
    }
}
