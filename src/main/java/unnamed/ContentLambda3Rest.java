/*
 * Three-argument composable lambda whose mode picks one of two bodies: mode 2 lays out the pairing
 * preference rows, and any other mode builds a slider's scrollable modifier. The untyped fields
 * are cast differently in each branch, so the objects passed in must fit the mode. Mode 2 needs a
 * WifiPairingController and a settings state; the default branch needs a SliderStateHolder and a
 * BleConnector. Both bodies keep their callbacks and objects in remembered slots that they read in
 * a fixed order on every composition, so adding, removing or reordering remember steps shifts
 * every later slot.
 */
package unnamed;

import com.caldevik.app.R;

import java.time.Instant;
import java.util.Iterator;

/**
 * ContentLambda3's other bodies (it holds its modes 0 and 1, the label offer's report buttons and the
 * episode's phase chips): 2 the pairing preferences, 3 (the default) a slider's scrollable.
 */
public final class ContentLambda3Rest implements ComposableFunction3 {
    /**
     * Left untyped so that one class can carry either mode's inputs; each branch casts it.
     */
    public final Object source;
    public final Object extra;
    /**
     * In mode 2 a true value disables every preference row. In the default branch it is the switch
     * that enables scrolling, together with a non-zero maximum.
     */
    public final boolean isCompact;
    /**
     * Only 2 has a case of its own; every other value, including 0 and 1, runs the default branch.
     */
    public final int mode;

    /**
     * Stores mode as given, and nothing checks that source and extra match it.
     */
    public ContentLambda3Rest(int mode, Object source, Object extra, boolean isCompact) {
        this.mode = mode;
        this.isCompact = isCompact;
        this.source = source;
        this.extra = extra;
    }


    /**
     * Fixes mode to 3, which reaches the default branch; source is the slider holder and extra the
     * connector.
     */
    public ContentLambda3Rest(SliderStateHolder sliderStateHolder, boolean isCompact, BleConnector bleConnector) {
        this.mode = 3;
        this.source = sliderStateHolder;
        this.isCompact = isCompact;
        this.extra = bleConnector;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // A remembered slot holds this marker until it is first written, so comparing against it
        // detects the first composition.
        EmptyMarker empty = ComposerEmptyMarker.EMPTY;
        Object extra = this.extra;
        boolean isCompact = this.isCompact;
        Object source = this.source;
        // Modes 0 to 2 take the composer and change flags from o1 and o2; the default branch reads
        // only o1.
        switch (mode) {
            case 2:
                {
                    WifiPairingController controller = (WifiPairingController) source;
                    ReadableState settingsState = (SnapshotState) extra;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // Each preference row reads the current settings state and is disabled in
                    // compact mode.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String quietTitle = StringResolver.stringResource(R.string.pairing_pref_quiet_hours, composer);
                        String quietSubtitle = StringResolver.stringResource(R.string.pairing_pref_quiet_hours_subtitle, composer);
                        // Each row reads the state's current value just before it builds itself.
                        boolean quietHours = ((PairingUiState) settingsState.getValue()).preferences.quietHours;
                        boolean enabled = !isCompact;
                        // A different controller instance makes the row build a new callback;
                        // otherwise the remembered one is reused.
                        boolean quietChanged = composer.changedInstance(controller);
                        Object onQuietHours = composer.rememberedValue();
                        // Every row's callback is remembered against the controller; the int tells
                        // PairingPrefLambda which preference it writes.
                        if (quietChanged || onQuietHours == empty) {
                            // The PairingPrefLambda codes used here are 9 for quiet hours, 1 for
                            // auto brightness, 2 for the quiet LED, 3 for display and 4 for
                            // volume.
                            onQuietHours = new PairingPrefLambda(controller, 9);
                            composer.updateRememberedValue(onQuietHours);
                        }
                        PairingPrefRows.switchRow(quietTitle, quietSubtitle, quietHours, enabled, (ValueTransform) onQuietHours, composer, 0);
                        String brightnessTitle = StringResolver.stringResource(R.string.pairing_pref_auto_brightness, composer);
                        String brightnessSubtitle = StringResolver.stringResource(R.string.pairing_pref_auto_brightness_subtitle, composer);
                        boolean autoBrightness = ((PairingUiState) settingsState.getValue()).preferences.autoBrightness;
                        boolean brightnessChanged = composer.changedInstance(controller);
                        Object onAutoBrightness = composer.rememberedValue();
                        if (brightnessChanged || onAutoBrightness == empty) {
                            onAutoBrightness = new PairingPrefLambda(controller, 1);
                            composer.updateRememberedValue(onAutoBrightness);
                        }
                        PairingPrefRows.switchRow(brightnessTitle, brightnessSubtitle, autoBrightness, enabled, (ValueTransform) onAutoBrightness, composer, 0);
                        String ledTitle = StringResolver.stringResource(R.string.pairing_pref_quiet_led, composer);
                        float quietLed = ((PairingUiState) settingsState.getValue()).preferences.quietLed;
                        // The quiet LED slider takes its bounds from QuietLedLimits; the display
                        // slider is fixed at 10 to 255 and volume at 0 to 10.
                        FloatBounds ledBounds = QuietLedLimits.RANGE;
                        float ledMin = ledBounds.min;
                        float ledMax = ledBounds.max;
                        // The limits are copied into a new interval on every composition.
                        FloatInterval ledRange = new FloatInterval(ledMin, ledMax);
                        boolean ledChanged = composer.changedInstance(controller);
                        Object onQuietLed = composer.rememberedValue();
                        if (ledChanged || onQuietLed == empty) {
                            onQuietLed = new PairingPrefLambda(controller, 2);
                            composer.updateRememberedValue(onQuietLed);
                        }
                        PairingPrefRows.sliderRow(ledTitle, quietLed, ledRange, enabled, (ValueTransform) onQuietLed, composer, 0);
                        String displayTitle = StringResolver.stringResource(R.string.pairing_pref_display, composer);
                        float displayBrightness = ((PairingUiState) settingsState.getValue()).preferences.displayBrightness;
                        FloatInterval displayRange = new FloatInterval(10.0F, 255.0F);
                        boolean displayChanged = composer.changedInstance(controller);
                        Object onDisplay = composer.rememberedValue();
                        if (displayChanged || onDisplay == empty) {
                            onDisplay = new PairingPrefLambda(controller, 3);
                            composer.updateRememberedValue(onDisplay);
                        }
                        PairingPrefRows.sliderRow(displayTitle, displayBrightness, displayRange, enabled, (ValueTransform) onDisplay, composer, 0);
                        String volumeTitle = StringResolver.stringResource(R.string.pairing_pref_volume, composer);
                        float volume = ((PairingUiState) settingsState.getValue()).preferences.volume;
                        FloatInterval volumeRange = new FloatInterval(0.0F, 10.0F);
                        boolean volumeChanged = composer.changedInstance(controller);
                        Object onVolume = composer.rememberedValue();
                        if (volumeChanged || onVolume == empty) {
                            onVolume = new PairingPrefLambda(controller, 4);
                            composer.updateRememberedValue(onVolume);
                        }
                        PairingPrefRows.sliderRow(volumeTitle, volume, volumeRange, enabled, (ValueTransform) onVolume, composer, 0);
                    } else {
                        // When nothing changed, the whole group is skipped: all five rows and
                        // their remembered slots.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The holder supplies both the orientation state and the maximum that gates
                    // scrolling.
                    SliderStateHolder holder = (SliderStateHolder) source;
                    FloatState orientationState = holder.orientation;
                    BleConnector interactionSource = (BleConnector) extra;
                    Composer composer = (Composer) o1;
                    // This branch opens its own replaceable group and closes it before returning
                    // the modifier.
                    composer.startReplaceableGroup(-2137546592);
                    // The layout direction comes from the composition local each time, so a change
                    // of direction is seen on the next composition.
                    boolean isRtl = composer.consume(CompositionLocals.LAYOUT_DIRECTION) == LayoutDirection.Rtl;
                    // Reversal applies to every vertical slider and to horizontal ones in
                    // left-to-right layout; horizontal in right-to-left is not reversed.
                    boolean reverse = (Orientation) orientationState.getValue() == Orientation.Vertical || !isRtl;
                    // A changed holder rebuilds the delta lambda; HolderLambda kind 23 binds it to
                    // holder.
                    boolean holderChanged = composer.changed(holder);
                    Object deltaSource = composer.rememberedValue();
                    if (holderChanged || deltaSource == empty) {
                        deltaSource = new HolderLambda(23, holder);
                        composer.updateRememberedValue(deltaSource);
                    }
                    // rememberUpdated lets the scroll target created once below always call the
                    // latest delta lambda without being rebuilt.
                    SnapshotState latest = LazyFunctionsKt.rememberUpdated((ValueTransform) deltaSource, composer);
                    Object target = composer.rememberedValue();
                    // The scroll target is created only on first composition and never re-keyed;
                    // it reaches the holder only through the state.
                    if (target == empty) {
                        // StateCallbackLambda kind 17 reads the current delta lambda through
                        // latest rather than holding a fixed one.
                        StateCallbackLambda callback = new StateCallbackLambda(latest, 17);
                        CallbackScrollTarget created = new CallbackScrollTarget(callback);
                        composer.updateRememberedValue(created);
                        target = created;
                    }
                    ScrollTarget scrollTarget = (ScrollTarget) target;
                    // The non-short-circuit | makes both changed calls run every time, so both
                    // comparisons are always recorded in the composer's slots; || would skip the
                    // second when the first is true.
                    boolean delegateChanged = composer.changed(scrollTarget) | composer.changed(holder);
                    Object delegate = composer.rememberedValue();
                    if (delegateChanged || delegate == empty) {
                        // The delegate pairs the scroll target with the holder.
                        delegate = new ScrollDelegate(scrollTarget, holder);
                        composer.updateRememberedValue(delegate);
                    }
                    // Scrolling is only enabled when allowed and there is room to scroll.
                    Modifier result = ScrollModifiers.scrollable((ScrollDelegate) delegate, (Orientation) orientationState.getValue(),
                            isCompact && holder.maximum.floatValue() != 0.0F, reverse, interactionSource);
                    // Closes the group opened at the start of this branch; without it the
                    // composer's groups would stay unbalanced after this lambda returns.
                    composer.endGroup(false);
                    // Unlike mode 2, this branch returns the modifier rather than Unit.
                    return result;
                }
        }
    }
}
