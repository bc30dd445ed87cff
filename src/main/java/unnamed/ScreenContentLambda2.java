/*
 * Renders two card bodies inside a column scope. One is an air reference card with AQI, PM2.5,
 * pollen and weather rows for one AirSnapshot. The other is a removed-device history card with a
 * range selector and pending, failed or loaded content. invoke receives the column scope, the
 * Composer and the change flags, casts the five captures according to kind, and either emits the
 * body or skips to the group end when shouldExecute returns false. Kind 0 runs the air card, and
 * every other kind value falls to the history branch.
 */
package unnamed;

import kotlin.Unit;
import com.caldevik.app.R;
import com.caldevik.app.data.api.RemovedDevice$Companion;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One Compose content lambda class serving three screens; kind picks the body in invoke and
 * decides how the five captures are cast.
 * Here are kind 0 (created by no file) and 2 (k6 to the removed devices' page); kind 1 is in ScreenContentLambda2Rest.
 */
public final class ScreenContentLambda2 implements ComposableFunction3 {
    /**
     * Set by the constructor and read once per invoke: 0 selects the air card, and any other value
     * selects the history card.
     */
    public final int kind;
    /**
     * Untyped captures cast in invoke according to kind. For kind 0 they hold a caption string, a
     * fallback string used for any missing value, the AirSnapshot, a footer callback and a Locale.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;

    /**
     * Builds the kind 0 instance; the AirSnapshot goes into the third slot and the fallback string
     * into the second, which matches the casts in invoke.
     */
    public ScreenContentLambda2(String str, AirSnapshot airSnapshot, String str2, Callable2 callable2, Locale locale) {
        this.kind = 0;
        this.firstCapture = str;
        this.thirdCapture = airSnapshot;
        this.secondCapture = str2;
        this.fourthCapture = callable2;
        this.fifthCapture = locale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        String str2;
        String listFilterNotNull;
        String str3;
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        Object obj5 = this.fifthCapture;
        Object obj6 = this.fourthCapture;
        Object obj7 = this.thirdCapture;
        Object obj8 = this.secondCapture;
        Object obj9 = this.firstCapture;
        switch (i) {
            case 0:
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // The second argument is false only when flags & 17 equals 16: flags 16 gives
                // false, while 0 or 17 give true. When shouldExecute returns false, the whole body
                // is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    CoordinateUtils.showTitle(StringResolver.stringResource(R.string.air_reference_title, composer), composer, 0);
                    ContentSurface.StyledText(StringResolver.stringResource(R.string.air_reference_copy, composer), null, ColorTokens.secondaryText, null, HomeUiHelpers.sp(13), null, null, 0L, null, HomeUiHelpers.sp(18), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    long j = ColorTokens.tertiaryText;
                    // The first capture is shown verbatim as small tertiary text under the
                    // explanation copy.
                    ContentSurface.StyledText((String) obj9, null, j, null, HomeUiHelpers.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    String strResolve = StringResolver.stringResource(R.string.air_reference_aqi, composer);
                    AirSnapshot airSnapshot = (AirSnapshot) obj7;
                    Integer num = airSnapshot.aqi;
                    // A null AQI falls back to the second capture; otherwise its decimal digits
                    // are shown, so 42 shows as "42".
                    if (num == null || (str3 = String.valueOf(num.intValue())) == null) {
                        str3 = (String) obj8;
                    }
                    Number number = airSnapshot.aqiLabelRes;
                    // Null and non-null label resources enter replaceable groups with different
                    // keys, so the composer never matches one branch's slots against the other's.
                    if (number == null) {
                        composer.startReplaceableGroup(711667433);
                        composer.endGroup(false);
                        str = null;
                    } else {
                        composer.startReplaceableGroup(711667434);
                        str = StringResolver.stringResource(number.intValue(), composer);
                        composer.endGroup(false);
                    }
                    // A missing label resource also shows the fallback string.
                    if (str == null) {
                        str = (String) obj8;
                    }
                    Number pm25 = airSnapshot.pm25;
                    CoordinateUtils.showRow(strResolve, str3, str, j, null, composer, 0);
                    // PM2.5 is formatted with the captured Locale to one decimal, so 12.34 shows
                    // as "12.3 µg/m³", or "12,3 µg/m³" in a locale that uses a comma. A null value
                    // shows the fallback.
                    CoordinateUtils.showRow(StringResolver.stringResource(R.string.air_reference_pm25, composer), pm25 != null ? String.format((Locale) obj5, "%.1f µg/m³", Arrays.copyOf(new Object[]{Double.valueOf(pm25.doubleValue())}, 1)) : (String) obj8, StringResolver.stringResource(R.string.air_reference_pm25, composer), j, null, composer, 0);
                    CoordinateUtils.showRow(StringResolver.stringResource(R.string.air_reference_pollen, composer), airSnapshot.pollen == null ? (String) obj8 : airSnapshot.pollen, StringResolver.stringResource(R.string.air_reference_pollen, composer), j, null, composer, 0);
                    String strResolve2 = StringResolver.stringResource(R.string.air_reference_weather, composer);
                    Number number2 = airSnapshot.temperature;
                    // Temperature is converted through toDisplayTemperature with the snapshot's
                    // unit preference and then passed with "°" to HashBuilder.append. A null
                    // temperature leaves that piece null.
                    if (number2 != null) {
                        double dDoubleValue = number2.doubleValue();
                        Set set = UnitUtils.FAHRENHEIT_COUNTRIES;
                        str2 = HashBuilder.append(UnitUtils.toDisplayTemperature(dDoubleValue, airSnapshot.unitPreference), "°");
                    } else {
                        str2 = null;
                    }
                    Number number3 = airSnapshot.humidity;
                    // Temperature, humidity with "% RH" and conditions are joined with " / ", and
                    // the row shows the fallback whenever StringUtils.isBlank reports the joined
                    // text as blank.
                    listFilterNotNull = ListUtil.join(ArrayMath.toList(new String[]{str2, number3 != null ? HashBuilder.append(CoordinateUtils.formatNumber(number3.doubleValue()), "% RH") : null, airSnapshot.conditions}), " / ", null, null, null, 62);
                    CoordinateUtils.showRow(strResolve2, StringUtils.isBlank(listFilterNotNull) ? (String) obj8 : listFilterNotNull, StringResolver.stringResource(R.string.air_reference_weather, composer), j, null, composer, 0);
                    // The fourth capture is handed to the footer as its callback.
                    BooleanUtil.showFooter((Callable2) obj6, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            default:
                // For the history card, the captures are the device, the selected range state, the
                // fetch result state, the device actions used for retry and the selected metric
                // state.
                RemovedDevice removedDevice = (RemovedDevice) obj9;
                StateValue rangeState = (BooleanState) obj8;
                StateValue resultState = (BooleanState) obj7;
                DeviceActions historyFilter = (DeviceActions) obj6;
                BooleanState colorState = (BooleanState) obj5;
                ColumnScopeHolder columnScopeHolder3 = (ColumnScopeHolder) obj;
                Composer composer3 = (Composer) obj2;
                int changedFlags3 = (Integer) obj3;
                // Same change-flag test as the air card.
                if (composer3.shouldExecute(changedFlags3 & 1, (changedFlags3 & 17) != 16)) {
                    CoordinateUtils.showTitle(StringResolver.stringResource(R.string.device_lifecycle_history_title, composer3), composer3, 0);
                    long j2 = HomeUiHelpers.sp(14);
                    RemovedDevice$Companion companion = RemovedDevice.Companion;
                    // The device's display name appears under the title at 14 sp in medium weight.
                    ContentSurface.StyledText(FloatChecks.deviceDisplayName(removedDevice, composer3), null, ColorTokens.primaryText, null, j2, TextStyles.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262058);
                    EmptyModifier companion2 = Modifier.INSTANCE;
                    // Measure policy for the range selector row, which aligns its children to the
                    // vertical center.
                    MeasurePolicy tnA = ClipShapeFactory.create(new RoundedShapeConfig(14.0f, true, new CoroutineErrors(2)), Alignments.CenterVertically, composer3, 6);
                    int iHashCode = Long.hashCode(composer3.compoundKeyHash);
                    CompositionContext persistentMapL = composer3.currentCompositionLocalMap();
                    Modifier modifierBd = ComposedModifiers.materialize(composer3, companion2);
                    ComposeNodeCompanion.companion.getClass();
                    // Emits the row node by hand. On first composition (inserting) a node is
                    // created, and on recomposition the existing one is reused. Then the measure
                    // policy, locals, key hash and modifier are each passed to
                    // NodeUpdater.updateIfChanged.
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
                    // Emits one clickable label per HistoryRange in ENTRIES order. Remembered
                    // values are read slot by slot, so that order must stay the same between
                    // recompositions.
                    Iterator it = HistoryRange.ENTRIES.iterator();
                    while (it.hasNext()) {
                        HistoryRange historyRange = (HistoryRange) it.next();
                        int ordinal = historyRange.ordinal();
                        int i2;
                        // Ordinals 0, 1 and 2 map to the 24h, 7d and 30d labels; any further
                        // ordinal reaches noWhenBranchMatched, and invoke returns null.
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                i2 = R.string.device_lifecycle_history_range_7d;
                            } else {
                                if (ordinal != 2) {
                                    KotlinErrors.noWhenBranchMatched();
                                    return null;
                                }
                                i2 = R.string.device_lifecycle_history_range_30d;
                            }
                        } else {
                            i2 = R.string.device_lifecycle_history_range_24h;
                        }
                        String strResolve3 = StringResolver.stringResource(i2, composer3);
                        // The range equal to the current state value is drawn in the accent color,
                        // and the rest in secondary text.
                        long j3 = historyRange == ((HistoryRange) rangeState.getValue()) ? ColorTokens.accent : ColorTokens.secondaryText;
                        long jSp = HomeUiHelpers.sp(13);
                        FontWeight textStylesJ = TextStyles.medium;
                        Modifier modifierF = SizeModifier.minHeight(48.0f, 2, companion2);
                        ClickableOptions paddingModifier = new ClickableOptions(0);
                        boolean zD = composer3.changed(historyRange.ordinal());
                        Object objP = composer3.rememberedValue();
                        Object obj10 = ComposerEmptyMarker.EMPTY;
                        // The click handler is rebuilt only when the range ordinal changed or the
                        // slot is still empty, and it holds the range together with rangeState.
                        if (zD || objP == obj10) {
                            objP = new SettingsPageClick(23, historyRange, rangeState);
                            composer3.updateRememberedValue(objP);
                        }
                        Modifier modifierG = ClickableHelper.clickable(modifierF, false, null, paddingModifier, (Callable2) objP, 11);
                        boolean zF = composer3.changed(strResolve3) | composer3.changed(historyRange.ordinal());
                        Object objP2 = composer3.rememberedValue();
                        // The semantics lambda is keyed on both the label text and the ordinal, so
                        // a different label text also rebuilds it.
                        if (zF || objP2 == obj10) {
                            objP2 = new RoomCardCallback(strResolve3, historyRange, rangeState, 4);
                            composer3.updateRememberedValue(objP2);
                        }
                        // Each label gets a minimum height of 48 and vertical padding of 14.
                        ContentSurface.StyledText(strResolve3, PaddingModifier.paddingAxes(0.0f, 14.0f, 1, PointerInput.semantics(modifierG, false, (ValueTransform) objP2)), j3, null, jSp, textStylesJ, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262056);
                    }
                    // Closes the loop's replaceable group and then the row node.
                    composer3.endGroup(false);
                    composer3.endGroup(true);
                    // The result state is read after the selector, so the status area is emitted
                    // below it in the column.
                    RemovedDeviceHistoryState deviceFetchResult = (RemovedDeviceHistoryState) resultState.getValue();
                    // None fetched yet shows the loading text; only a failure shows the
                    // error card with a retry.
                    if (UiHelpers.safeEquals(deviceFetchResult, HistoryPending.a)) {
                        composer3.startReplaceableGroup(1110920738);
                        ContentSurface.StyledText(StringResolver.stringResource(R.string.device_lifecycle_loading_history, composer3), null, ColorTokens.secondaryText, null, HomeUiHelpers.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                        composer3.endGroup(false);
                    } else if (deviceFetchResult instanceof RemovedHistoryFailed) {
                        composer3.startReplaceableGroup(1110926748);
                        ImageVectorRef tnM = StatusIcons.y();
                        String strResolve4 = StringResolver.stringResource(R.string.device_lifecycle_history_failed, composer3);
                        // The failure's message is passed to the card together with the localized
                        // failure title and retry label.
                        String str5 = ((RemovedHistoryFailed) deviceFetchResult).message;
                        String strResolve5 = StringResolver.stringResource(R.string.device_lifecycle_retry, composer3);
                        long j4 = ColorTokens.u;
                        Modifier modifierF2 = SizeModifier.minHeight(48.0f, 2, companion2);
                        ClickableOptions paddingModifier2 = new ClickableOptions(0);
                        // The retry callback is remembered once with no key, so it keeps the
                        // DeviceActions seen on first composition even if a later instance carries
                        // different actions.
                        Object objP3 = composer3.rememberedValue();
                        if (objP3 == ComposerEmptyMarker.EMPTY) {
                            objP3 = new IndexedCallback(historyFilter, 5);
                            composer3.updateRememberedValue(objP3);
                        }
                        TextSection.w(tnM, strResolve4, str5, strResolve5, j4, ClickableHelper.clickable(modifierF2, false, null, paddingModifier2, (Callable2) objP3, 11), composer3, 0, 0);
                        composer3.endGroup(false);
                    } else {
                        // Any result type other than the three handled ones throws, closing the
                        // group first.
                        if (!(deviceFetchResult instanceof RemovedHistoryLoaded)) {
                            throw Diagnostics.unexpectedBranch(composer3, 1110917441, false);
                        }
                        composer3.startReplaceableGroup(1110942134);
                        RemovedHistoryLoaded dataResult = (RemovedHistoryLoaded) deviceFetchResult;
                        // The loaded section gets the current metric and a ValueSetter built on
                        // the metric state, and that setter is remembered once.
                        DeviceHistoryMetric colorValue = (DeviceHistoryMetric) colorState.getValue();
                        Object objP4 = composer3.rememberedValue();
                        if (objP4 == ComposerEmptyMarker.EMPTY) {
                            objP4 = new ValueSetter(colorState, 25);
                            composer3.updateRememberedValue(objP4);
                        }
                        ValueTransform valueTransform = (ValueTransform) objP4;
                        RemovedDevice$Companion companion1 = RemovedDevice.Companion;
                        FloatChecks.DeviceHistorySection(dataResult, removedDevice, colorValue, valueTransform, composer3, 3136);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit2;
        }
    }

    /**
     * Stores the captures in parameter order with the given kind; for any kind other than 0,
     * invoke treats them as the history captures.
     */
    public ScreenContentLambda2(Object obj, Object obj2, Object obj3, BooleanState booleanState, BooleanState booleanState2, int i) {
        this.kind = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
        this.fourthCapture = booleanState;
        this.fifthCapture = booleanState2;
    }
}
