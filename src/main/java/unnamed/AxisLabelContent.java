/*
 * Composable content lambda that renders a button. The button's click action is a remembered
 * OwnershipVerifier built from the captured state, and its label is a LabelToggle. The button is
 * enabled exactly when enabledState currently holds false.
 */
package unnamed;

import android.content.res.Resources;

public final class AxisLabelContent implements Function2 {
    public final CoroutineContextHolder onAction;
    public final v14 density;
    public final Resources resources;
    public final RoomModel state;
    public final AccountRepository theme;
    public final Function2 child;
    public final LoadingFlag focusState;
    public final LoadingFlag enabledState;
    public final LoadingFlag selectedState;
    public final LoadingFlag expandedState;
    public final boolean showLabels;

    public AxisLabelContent(RoomModel state, AccountRepository theme, v14 density, CoroutineContextHolder onAction, Function2 child, Resources resources, LoadingFlag enabledState, LoadingFlag expandedState, LoadingFlag selectedState, LoadingFlag focusState, boolean showLabels) {
        this.state = state;
        this.theme = theme;
        this.density = density;
        this.onAction = onAction;
        this.child = child;
        this.resources = resources;
        this.enabledState = enabledState;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.focusState = focusState;
        this.showLabels = showLabels;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the composer reports nothing to do, the group is skipped and the previous output is
        // kept.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue();
        // Only these six captured values are compared, so a change limited to the four LoadingFlag
        // holders leaves the remembered verifier in place.
        boolean invalid = composer.changedInstance(this.state) | composer.changedInstance(this.theme) | composer.changedInstance(this.density) | composer.changedInstance(this.onAction) | composer.changed(this.child) | composer.changedInstance(this.resources);
        Object remembered = composer.rememberedValue();
        // EMPTY marks a slot with no stored value yet, so the verifier is also built on the first
        // composition.
        if (invalid || remembered == ComposerEmptyMarker.EMPTY) {
            Object verifier = new OwnershipVerifier(this.state, this.density, this.onAction, this.theme, this.expandedState, this.selectedState, this.enabledState, this.focusState, this.child, this.resources);
            composer.updateRememberedValue(verifier);
            remembered = verifier;
        }
        // The label is a LabelToggle over enabledState and showLabels, wrapped by rememberLambda
        // under a fixed key.
        ComposableLambdaFactory.button((ClickAction) remembered, null, enabled, null, null, null, ComposableLambdaFactory.rememberLambda(-1484270590, new LabelToggle(3, this.enabledState, this.showLabels), composer), composer, 805306368, 506);
        return Unit.INSTANCE;
    }
}
