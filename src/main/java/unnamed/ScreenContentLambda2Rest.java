package unnamed;

import kotlin.Unit;
import com.caldevik.app.R;
import com.caldevik.app.data.api.RemovedDevice$Companion;

import java.util.Iterator;
import java.util.Map;

/**
 * ScreenContentLambda2's kinds 1 (the settings entry) and 2 (the device lifecycle history card), moved out so that its kind 0
 * (the air reference card) comes in; they go back into ScreenContentLambda2 with what they call.
 */
public final class ScreenContentLambda2Rest implements ComposableFunction3 {
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        Object obj5 = this.fifthCapture;
        Object obj6 = this.fourthCapture;
        Object obj7 = this.thirdCapture;
        Object obj8 = this.secondCapture;
        Object obj9 = this.firstCapture;
        switch (i) {
            // Kind 1 renders the settings entry and looks up the "import-settings" worker in the
            // captured map, which may be absent.
            case 1:
                ColumnScopeHolder columnScopeHolder2 = (ColumnScopeHolder) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = (Integer) obj3;
                if (composer2.shouldExecute(1 & changedFlags2, (changedFlags2 & 17) != 16)) {
                    UiComposables.renderSettingsEntry((ConnectionController) obj9, (SessionStatus) obj8, (UriLoader) obj7, (SettingValue) ((StateValue) obj6).getValue(), (SubscriptionWorker) ((Map) ((StateValue) obj5).getValue()).get("import-settings"), composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit2;
            // Any other kind is the device lifecycle history card; captures are the device, range
            // state, result state, filter and colour state.
            default:
                RemovedDevice removedDevice = (RemovedDevice) obj9;
                StateValue rangeState = (BooleanState) obj8;
                StateValue resultState = (BooleanState) obj7;
                HistoryFilter historyFilter = (HistoryFilter) obj6;
                BooleanState colorState = (BooleanState) obj5;
                ColumnScopeHolder columnScopeHolder3 = (ColumnScopeHolder) obj;
                Composer composer3 = (Composer) obj2;
                int changedFlags3 = (Integer) obj3;
                if (composer3.shouldExecute(changedFlags3 & 1, (changedFlags3 & 17) != 16)) {
                    CoordinateUtils.showTitle(StringResolver.stringResource(R.string.device_lifecycle_history_title, composer3), composer3, 0);
                    long j2 = HomeUiHelpers.sp(14);
                    RemovedDevice$Companion companion = RemovedDevice.Companion;
                    ContentSurface.StyledText(TextSection.deviceSubtitle(removedDevice, composer3), null, ColorTokens.primaryText, null, j2, TextStyles.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262058);
                    EmptyModifier companion2 = Modifier.INSTANCE;
                    TextBlock tnA = ShapeClip.rowPolicy(new RoundedShapeConfig(14.0f, true, new CoroutineErrors(2)), WindowBoundsProvider.rowAlignment, composer3, 6);
                    // The compound key hash, locals and modifier must be written into the node in
                    // this order after it is created or reused.
                    int iHashCode = Long.hashCode(composer3.compoundKeyHash);
                    CompositionContext persistentMapL = composer3.currentCompositionLocalMap();
                    Modifier modifierBd = UiComposables.materializeModifier(composer3, companion2);
                    ComposeNodeCompanion.companion.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(ComposerSlots.APPLIER);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer3, tnA);
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer3, persistentMapL);
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer3, Integer.valueOf(iHashCode));
                    ComposeRuntimeHelper.applyUpdate(composer3, ComposerSlots.afterKeyHash);
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer3, modifierBd);
                    composer3.startReplaceableGroup(1220656513);
                    // One clickable label per history range; the selected range is drawn in the
                    // accent colour.
                    Iterator it = HistoryRange.entries.iterator();
                    while (it.hasNext()) {
                        HistoryRange historyRange = (HistoryRange) it.next();
                        int ordinal = historyRange.ordinal();
                        int i2;
                        // Ordinals 0, 1 and 2 map to 24h, 7d and 30d; any added range ends in the
                        // no-branch error until it gets a label here.
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                i2 = R.string.device_lifecycle_history_range_7d;
                            } else {
                                if (ordinal != 2) {
                                    WhenErrors.noBranchMatched();
                                    return null;
                                }
                                i2 = R.string.device_lifecycle_history_range_30d;
                            }
                        } else {
                            i2 = R.string.device_lifecycle_history_range_24h;
                        }
                        String strResolve3 = StringResolver.stringResource(i2, composer3);
                        long j3 = historyRange == ((HistoryRange) rangeState.getValue()) ? ColorTokens.accent : ColorTokens.secondaryText;
                        long jSp = HomeUiHelpers.sp(13);
                        TextStyles textStylesJ = TextStyles.medium;
                        Modifier modifierF = SizeModifier.minHeight(48.0f, 2, companion2);
                        PaddingModifier paddingModifier = new PaddingModifier(0);
                        // The click callback is remembered per range ordinal so it is rebuilt only
                        // when the range in this slot changes.
                        boolean zD = composer3.changed(historyRange.ordinal());
                        Object objP = composer3.rememberedValue();
                        Object obj10 = ComposerEmptyMarker.EMPTY;
                        if (zD || objP == obj10) {
                            objP = new ScopedCallback(23, historyRange, rangeState);
                            composer3.updateRememberedValue(objP);
                        }
                        Modifier modifierG = ClickableHelper.clickable(modifierF, false, null, paddingModifier, (Callable2) objP, 11);
                        // Semantics are rebuilt when either the label text or the range changes.
                        boolean zF = composer3.changed(strResolve3) | composer3.changed(historyRange.ordinal());
                        Object objP2 = composer3.rememberedValue();
                        if (zF || objP2 == obj10) {
                            objP2 = new RoomCardCallback(strResolve3, historyRange, rangeState, 4);
                            composer3.updateRememberedValue(objP2);
                        }
                        ContentSurface.StyledText(strResolve3, UiComposables.padding(0.0f, 14.0f, 1, PointerInput.semantics(modifierG, false, (ValueTransform) objP2)), j3, null, jSp, textStylesJ, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262056);
                    }
                    composer3.endGroup(false);
                    // The true argument closes the reusable row node opened by startReusableNode.
                    composer3.endGroup(true);
                    DeviceFetchResult deviceFetchResult = (DeviceFetchResult) resultState.getValue();
                    // Idle and FetchFailure both show the loading text; only ErrorResult shows the
                    // error card with a retry.
                    if (UiHelpers.safeEquals(deviceFetchResult, SessionIdle.INSTANCE) || (deviceFetchResult instanceof FetchFailure)) {
                        composer3.startReplaceableGroup(1110920738);
                        ContentSurface.StyledText(StringResolver.stringResource(R.string.device_lifecycle_loading_history, composer3), null, ColorTokens.secondaryText, null, HomeUiHelpers.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                        composer3.endGroup(false);
                    } else if (deviceFetchResult instanceof ErrorResult) {
                        composer3.startReplaceableGroup(1110926748);
                        IconAsset tnM = AirQualityDefaults.errorIcon();
                        String strResolve4 = StringResolver.stringResource(R.string.device_lifecycle_history_failed, composer3);
                        String str5 = ((ErrorResult) deviceFetchResult).message;
                        String strResolve5 = StringResolver.stringResource(R.string.device_lifecycle_retry, composer3);
                        long j4 = ColorTokens.danger;
                        Modifier modifierF2 = SizeModifier.minHeight(48.0f, 2, companion2);
                        PaddingModifier paddingModifier2 = new PaddingModifier(0);
                        Object objP3 = composer3.rememberedValue();
                        // The retry callback has no keys, so it is created once and reused for the
                        // life of this slot.
                        if (objP3 == ComposerEmptyMarker.EMPTY) {
                            objP3 = new ScreenContentLambda3(historyFilter, 5);
                            composer3.updateRememberedValue(objP3);
                        }
                        TextSection.errorCard(tnM, strResolve4, str5, strResolve5, j4, ClickableHelper.clickable(modifierF2, false, null, paddingModifier2, (Callable2) objP3, 11), composer3, 0, 0);
                        composer3.endGroup(false);
                    } else {
                        // Any result type other than the four handled ones throws, closing the
                        // group first.
                        if (!(deviceFetchResult instanceof DataResult)) {
                            throw HashCombine.invalidGroup(composer3, 1110917441, false);
                        }
                        composer3.startReplaceableGroup(1110942134);
                        DataResult dataResult = (DataResult) deviceFetchResult;
                        ColorValue colorValue = (ColorValue) colorState.getValue();
                        Object objP4 = composer3.rememberedValue();
                        if (objP4 == ComposerEmptyMarker.EMPTY) {
                            objP4 = new ValueSetter(colorState, 25);
                            composer3.updateRememberedValue(objP4);
                        }
                        ValueTransform valueTransform = (ValueTransform) objP4;
                        RemovedDevice$Companion companion1 = RemovedDevice.Companion;
                        TextSection.historyContent(dataResult, removedDevice, colorValue, valueTransform, composer3, 3136);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit2;
        }
    }

    /**
     * Constructor for kinds 1 and above; the fourth and fifth captures are declared as boolean
     * states.
     */
    public ScreenContentLambda2Rest(Object obj, Object obj2, Object obj3, BooleanState booleanState, BooleanState booleanState2, int i) {
        this.kind = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
        this.fourthCapture = booleanState;
        this.fifthCapture = booleanState2;
    }
}
