/*
 * Calls ButtonRow.render with twelve values captured at construction, a Composer and a fixed
 * changed mask. Both kind branches do the same work: they cast the first argument to Composer,
 * require the second to be an Integer and pass the mask from MaskUtil.updateChangedFlags(1572937).
 * The constructor's thirteenth parameter is not stored, and the last one becomes kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.time.Instant;
import java.util.Map;

public final class RoomDashboardAction implements Function2 {
    public final DiscoveryUi options;
    public final int kind;
    public final MobileBootResponse source;
    public final SituationsResponse filter;
    public final Instant since;
    public final Map labels;
    public final Map extras;
    public final Function2 inner;
    public final ValueTransform onTap;
    public final Callable2 onSave;
    public final Callable2 onCancel;
    public final ValueTransform onError;
    public final ValueTransform onReady;

    public RoomDashboardAction(MobileBootResponse source, SituationsResponse filter, Instant since, Map labels, Map extras, DiscoveryUi options, Function2 inner, ValueTransform onTap, Callable2 onSave, Callable2 onCancel, ValueTransform onError, ValueTransform onReady, int unused, int id) {
        this.kind = id;

        this.source = source;

        this.filter = filter;
        this.since = since;
        this.labels = labels;
        this.extras = extras;
        this.options = options;
        this.inner = inner;
        this.onTap = onTap;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onError = onError;
        this.onReady = onReady;
    }

    public final Object invoke(Object before, Object after) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default:
                Composer composer = (Composer) before;
                ((Integer) after).getClass();
                // The same constant is used whatever int the caller passed in.
                int changed1 = MaskUtil.updateChangedFlags(1572937);

                MobileBootResponse state = source;
                SituationsResponse family = this.filter;
                Instant arg = this.since;
                Map labelMap = this.labels;
                Map extraMap = this.extras;

                DiscoveryUi tap = this.options;
                Function2 onSave = this.inner;
                ValueTransform onCancel = this.onTap;
                Callable2 onError = this.onSave;
                Callable2 onReady = this.onCancel;
                ValueTransform errorCallback = this.onError;
                ValueTransform baseUrl = this.onReady;

                // The local names here do not match the fields they hold. The actual order is
                // source, filter, since, labels, extras, options, inner, onTap, onSave, onCancel,
                // onError, onReady.
                ButtonRow.render(state, family, arg, labelMap, extraMap, tap, onSave, onCancel, onError, onReady, errorCallback, baseUrl, composer, changed1);
                return unit;
            case 1:
                Composer composer2 = (Composer) before;
                ((Integer) after).getClass();
                int changed3 = MaskUtil.updateChangedFlags(1572937);

                MobileBootResponse state2 = source;
                SituationsResponse family2 = this.filter;
                Instant arg2 = this.since;
                Map labelMap2 = this.labels;
                Map extraMap2 = this.extras;

                DiscoveryUi tap2 = this.options;
                Function2 onSave2 = this.inner;
                ValueTransform onCancel2 = this.onTap;
                Callable2 onError2 = this.onSave;
                Callable2 onReady2 = this.onCancel;
                ValueTransform errorCallback2 = this.onError;
                ValueTransform baseUrl2 = this.onReady;

                ButtonRow.render(state2, family2, arg2, labelMap2, extraMap2, tap2, onSave2, onCancel2, onError2, onReady2, errorCallback2, baseUrl2, composer2, changed3);
                return unit;
        }
    }
}
