package unnamed;

import kotlin.Unit;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import java.util.List;
import java.util.Map;

/**
 * A single transform whose behaviour is chosen by kind. captured must have the type the matching
 * case casts to, or a ClassCastException is thrown.
 * Here are 4 a placement's match, 11 an export launched, 12 a token handed on, 20 a connector's route result, 25 and 26 (as the default) a notification policy's intensity and
 * rest override; the others are in SwitchFunctionRest.
 */
public final class SwitchFunction implements ValueTransform {
    public final int kind;

    public final Object captured;

    public SwitchFunction(int id, Object captured) {
        this.kind = id;
        this.captured = captured;
    }

    @Override
    public final Object transform(Object n) {
        switch (this.kind) {
            case 4:
                PendingPlacement pendingPlacement = (PendingPlacement) this.captured;
                PendingPlacement it = (PendingPlacement) n;
                // Placements match on deviceId alone. The result is returned boxed as a Boolean.
                return it.deviceId == pendingPlacement.deviceId;

            case 11:
                TrackingManager trackingManager = (TrackingManager) this.captured;
                ExportRequest exportRequest = (ExportRequest) n;
                Coroutines.createDeferred(trackingManager.scope, null, null, new BleSuspendTask(trackingManager, exportRequest, null, 27), 3);
                return Unit.INSTANCE;
            case 12:
                ListTransform listTransform = (ListTransform) this.captured;
                AuthToken authToken = (AuthToken) n;
                listTransform.transform(authToken.value);
                return Unit.INSTANCE;

            case 20:
                SocketConnector socketConnector = (SocketConnector) this.captured;
                return new RouteResult(14, socketConnector);
            case 25:
                RoutineIntensity intensity = (RoutineIntensity) this.captured;
                NotificationPolicyPrefs policyPrefs = (NotificationPolicyPrefs) n;
                // The trailing 27 leaves every field but intensity as it was.
                return NotificationPolicyPrefs.copy(policyPrefs, null, null, intensity, null, 27);

            default:
                RestOverride restOverride = (RestOverride) this.captured;
                NotificationPolicyPrefs policyPrefs2 = (NotificationPolicyPrefs) n;
                // The trailing 29 leaves every field but the rest override as it was.
                return NotificationPolicyPrefs.copy(policyPrefs2, null, restOverride, null, null, 29);
        }
    }

    public SwitchFunction(int id, Object captured, Object unused) {
        this.kind = id;
        this.captured = captured;
    }
}
