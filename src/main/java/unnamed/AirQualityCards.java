/*
 * Renders several Jetpack Compose column bodies for air and room screens from one
 * ComposableFunction3, whose invoke switches on variant. The bodies are an air conditions card of
 * four metric rows, an air intel card whose rows depend on the AirIntelKind ordinal, a settings
 * block with two toggle rows, a room detail column and a room trend column. Every body gets a
 * column scope, the Composer and an Integer of change flags, and casts the three captured objects
 * to the types its variant expects. Optional values choose between paired replaceable groups with
 * distinct keys, and an absent value still opens and closes an empty group. Callbacks handed to
 * children are stored with rememberedValue and updateRememberedValue, and are rebuilt only when
 * their inputs change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Each instance holds one body. The four-argument constructor accepts any variant, and the
 * three-argument one always sets variant 1. invoke runs variants 0, 1 and 2 inline, sends 9 to
 * roomDetailContent and sends every other value to roomsTrendContent.
 */
public final class AirQualityCards implements ComposableFunction3 {
    // Selects which composable body invoke() runs; the meaning of the three captured values depends on it.
    public final int variant;
    /**
     * Which types the body casts these to depends on variant. Variant 0 expects AirPresentation, a
     * placeholder String and a temperature String. Variant 1 expects AirPresentation, a String and
     * an AirIntelKind. Variant 2 expects a Context and two MutableStateHolders, variant 9 a
     * RoomDetailModel and two Callable2, and the trend body a Callable2 and two LoadingFlags. A
     * wrong type throws ClassCastException at the cast inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the captures without any check, so a capture of the wrong type only fails later, when
     * the body for this variant first runs and casts it.
     */
    public AirQualityCards(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the room trend screen as one scrolling column node. Its children are the trend
     * detail, a window selector, channel toggles, the chart, a scrub hint and a line of explainer
     * text. It reads RoomTrendDetailState from the first LoadingFlag again for each child, so
     * every child sees the current value. Three TrendUpdater callbacks, with kinds 0, 1 and 2, are
     * built over both flags and remembered.
     */
    private final Object roomsTrendContent(Object obj, Object obj2, Object obj3) {
        Callable2 function2 = (Callable2) this.first;
        LoadingFlag mutableState = (LoadingFlag) this.second;
        LoadingFlag mutableState2 = (LoadingFlag) this.third;
        ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass() serves only as a null check on the column scope: a null scope throws
        // NullPointerException before anything is emitted. The scope is not used after this.
        columnScopeHolder.getClass();
        // When shouldExecute returns false, skipToGroupEnd keeps the output from the previous
        // composition and nothing below runs. It is given the lowest flag bit and whether the
        // flags masked with 17 differ from 16.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Full-width column with a remembered vertical scroll state, 20 of horizontal padding
            // and 32 at the bottom. Each mask argument (2, then 7) marks which padding sides keep
            // their default.
            Modifier padded = PaddingModifier.paddingSides(PaddingModifier.paddingAxes(20.0f, 0.0f, 2, MessageRenderer.verticalScroll(SizeModifier.fillWidth(Modifier.INSTANCE, 1.0f), MessageRenderer.rememberScroll(composer), true)), 0.0f, 0.0f, 0.0f, 32.0f, 7);
            // The same column setup appears in roomDetailContent. There the first number is 14
            // instead of 16 and the alignment token is horizontalStart instead of start.
            ColumnLayoutPolicy policy = ColumnLayouts.columnPolicy(new RoundedShapeConfig(16.0f, true, new Errors(2)), ShapeTokens.start, composer, 6);
            // The compound key hash, the composition locals and the materialized modifier are read
            // before the node starts, and are pushed into it by the updaters below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            ComposeNodeCompanion.instance.getClass();
            LayoutApplier layoutApplier = ComposerSlots.APPLIER;
            // The node must exist before the SET_ updaters run: it is created on first insertion
            // and reused on recomposition. Everything emitted up to endGroup(true) becomes a child
            // of this column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutApplier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, keyHash);
            ComposeRuntimeHelper.applyUpdater(composer, ComposerSlots.keyHashUpdater);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
            RoomsTrendUi.TrendDetail((RoomTrendDetailState) mutableState.getValue(), function2, composer, 0);
            TrendQuery query = ((RoomTrendDetailState) mutableState.getValue()).window;
            // The updater is rebuilt when either LoadingFlag instance changes or when the slot
            // still holds the EMPTY marker. Otherwise WindowSelector gets the same remembered
            // instance each time.
            boolean changed = composer.changed(mutableState) | composer.changed(mutableState2);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyMarker.EMPTY;
            if (changed || remembered == empty) {
                // Kind 0 goes to WindowSelector. Kinds 1 and 2, built the same way below, go to
                // ChannelToggles and TrendChart. The remembered slots are read in this fixed
                // order, so the three callbacks must keep it.
                remembered = new TrendUpdater(mutableState, mutableState2, 0);
                composer.updateRememberedValue(remembered);
            }
            RoomsTrendUi.WindowSelector(query, (ValueTransform) remembered, composer, 0);
            RoomTrendDetailState value = (RoomTrendDetailState) mutableState.getValue();
            boolean changed2 = composer.changed(mutableState) | composer.changed(mutableState2);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new TrendUpdater(mutableState, mutableState2, 1);
                composer.updateRememberedValue(remembered2);
            }
            RoomsTrendUi.ChannelToggles(value, (ValueTransform) remembered2, composer, 0);
            RoomTrendDetailState value2 = (RoomTrendDetailState) mutableState.getValue();
            boolean changed3 = composer.changed(mutableState) | composer.changed(mutableState2);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == empty) {
                remembered3 = new TrendUpdater(mutableState, mutableState2, 2);
                composer.updateRememberedValue(remembered3);
            }
            RoomsTrendUi.TrendChart(value2, (ValueTransform) remembered3, composer, 0);
            RoomsTrendUi.ScrubHint((RoomTrendDetailState) mutableState.getValue(), composer, 0);
            // With a single selection, the explainer is formatted with that series' localized
            // label under group 365089359. With no selection, group 365089358 stays empty and str
            // becomes null.
            SeriesKey singleSelection = ((RoomTrendDetailState) mutableState.getValue()).getSingleSelection();
            String str;
            if (singleSelection == null) {
                composer.startReplaceableGroup(365089358);
                composer.endGroup(false);
                str = null;
            } else {
                composer.startReplaceableGroup(365089359);
                str = StringResolver.formatString(R.string.rooms_trend_explainer_single, new Object[]{GeometryUtils.localizedLabel(singleSelection.labelKey, composer)}, composer);
                composer.endGroup(false);
            }
            // A null str means no single selection, so the multi-series explainer is resolved
            // through groupString under key -1096598033. The other branch opens an empty group so
            // that both paths emit one group.
            if (str == null) {
                str = KeyedRowHelper.groupString(composer, -1096598033, R.string.rooms_trend_explainer_multi, composer, false);
            } else {
                composer.startReplaceableGroup(-1096602156);
                composer.endGroup(false);
            }
            int marker = TextStyleFactory.initMarker;
            // Explainer text at 11 sp in textPrimary at 0.44 alpha.
            TextStyleSpec style = TextStyleFactory.style(HomeUiHelpers.sp(11), FontWeight.h, 1.38f, 0L, 24);
            TextBlock.text(str, null, ColorUtil.withAlpha(0.44f, ColorTokens.textPrimary), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            // endGroup(true) closes the column node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the room detail screen as one scrolling column node. It shows the room header, the
     * title, an optional subtitle, highlights, an optional action button and a numbered list of
     * actions. The first capture is the room. The second capture, when non-null, enables the
     * action button, and the third is paired with it in the button's callback.
     */
    private final Object roomDetailContent(Object obj, Object obj2, Object obj3) {
        RoomDetailModel room = (RoomDetailModel) this.first;
        Callable2 function1 = (Callable2) this.second;
        Callable2 function12 = (Callable2) this.third;
        ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // A null column scope throws here, and the scope is not used afterwards.
        columnScopeHolder.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Modifier base = Modifier.INSTANCE;
            // Same column construction as the trend screen: scrolling, 20 of horizontal padding
            // and 32 at the bottom. It differs only in the spacing value 14 and the
            // horizontalStart alignment.
            Modifier padded = PaddingModifier.paddingSides(PaddingModifier.paddingAxes(20.0f, 0.0f, 2, MessageRenderer.verticalScroll(SizeModifier.fillWidth(base, 1.0f), MessageRenderer.rememberScroll(composer), true)), 0.0f, 0.0f, 0.0f, 32.0f, 7);
            ColumnLayoutPolicy policy = ColumnLayouts.columnPolicy(new RoundedShapeConfig(14.0f, true, new Errors(2)), ShapeTokens.horizontalStart, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            ComposeNodeCompanion.instance.getClass();
            LayoutApplier layoutApplier = ComposerSlots.APPLIER;
            // The node is created on insertion or reused on recomposition, then the updaters run.
            // It is closed by endGroup(true) at the end of the method.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutApplier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, keyHash);
            ComposeRuntimeHelper.applyUpdater(composer, ComposerSlots.keyHashUpdater);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
            RoomCardHelper.roomHeader(room, composer, 0);
            String title = room.title;
            List list = room.actions;
            long j = ColorTokens.textPrimary;
            long titleSize = HomeUiHelpers.sp(24);
            long titleLineHeight = HomeUiHelpers.sp(29);
            // Room title at 24 sp with a 29 sp line height in textPrimary.
            TextBlock.text(title, null, j, null, titleSize, FontWeight.k, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 260010);
            String str = room.subtitle;
            // The subtitle is shown only when it is non-null and not blank. For example, a
            // subtitle of only spaces takes the empty group -927583490 and emits no text.
            if ((str == null || StringHelper.isBlank(str)) ? false : true) {
                composer.startReplaceableGroup(-927583489);
                // Subtitle at 13.5 sp with a 19 sp line height, in textPrimary at 0.72 alpha.
                TextBlock.text(str, null, ColorUtil.withAlpha(0.72f, j), null, ComposeRuntimeHelper.spDecimal(13.5d), null, null, 0L, null, HomeUiHelpers.sp(19), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-927583490);
                composer.endGroup(false);
            }
            RoomCardHelper.highlightRow(room.highlights, composer, 0);
            // A null second capture removes the action button, and only an empty group is emitted.
            // Otherwise a TaskRunnable built from both callables is remembered and rebuilt when
            // either one changes.
            if (function1 == null) {
                composer.startReplaceableGroup(-927379882);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-927379881);
                boolean changed = composer.changed(function12) | composer.changed(function1);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerEmptyMarker.EMPTY) {
                    remembered = new TaskRunnable(27, function12, function1);
                    composer.updateRememberedValue(remembered);
                }
                RoomCardHelper.actionButton((Callable2) remembered, composer, 0);
                composer.endGroup(false);
            }
            // With no actions, nothing is shown, not even the "WHAT HELPS" header. Otherwise the
            // header is followed by one actionItem per action.
            if (list.isEmpty()) {
                composer.startReplaceableGroup(-926623171);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-927098866);
                TextBlock.text("WHAT HELPS", PaddingModifier.paddingSides(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), ColorUtil.withAlpha(0.52f, j), null, HomeUiHelpers.sp(10), FontWeight.l, null, ComposeRuntimeHelper.spDecimal(0.8d), null, 0L, 0, false, 0, 0, null, composer, 102260790, 0, 261800);
                int i2 = 0;
                // Actions are numbered from 1 in list order, so three actions receive 1, 2 and 3.
                // i2 turns negative only after the int counter wraps past Integer.MAX_VALUE, and
                // throwIndexOverflow is then called.
                for (Object action : list) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    RoomCardHelper.actionItem(i3, (SituationAction) action, composer, 0);
                    i2 = i3;
                }
                composer.endGroup(false);
            }
            // Closes the column node started above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyMarker empty = ComposerEmptyMarker.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // 0 to 2 and 7 here; the others are in AirQualityCardsRest.
            // Variant 0: air conditions card. The second captured string is the placeholder shown
            // when a value is missing; the third is handed to the temperature formatter.
            case 0:
                // The air conditions card shows four metric rows: AQI, PM2.5, ventilation fit and
                // weather. Each row falls back to the placeholder in the second capture when its
                // value is missing.
                AirPresentation airPresentation = (AirPresentation) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScopeHolder.getClass();
                // A skipped body reuses the previous rows, and no strings are resolved.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    MessageRenderer.sectionTitle(StringResolver.stringResource(R.string.air_conditions_title, composer), composer, 0);
                    String aqiTitle = StringResolver.stringResource(R.string.air_reference_aqi, composer);
                    // The AQI value is shown as its integer text, so an aqi of 42 gives "42". A
                    // null aqi shows the placeholder.
                    Integer num = airPresentation.aqi;
                    String valueOf;
                    String aqiValue;
                    if (num != null && (valueOf = String.valueOf(num.intValue())) != null) {
                        aqiValue = valueOf;
                    } else {
                        aqiValue = str2;
                    }
                    // The AQI label comes from the presentation's string resource id when there is
                    // one. Otherwise the pending string is resolved under group key -363694428.
                    Number number = airPresentation.aqiLabelRes;
                    String aqiLabel;
                    if (number == null) {
                        composer.startReplaceableGroup(1610344086);
                        composer.endGroup(false);
                        aqiLabel = null;
                    } else {
                        composer.startReplaceableGroup(1610344087);
                        aqiLabel = StringResolver.stringResource(number.intValue(), composer);
                        composer.endGroup(false);
                    }
                    if (aqiLabel == null) {
                        aqiLabel = KeyedRowHelper.groupString(composer, -363694428, R.string.air_conditions_aqi_pending, composer, false);
                    } else {
                        composer.startReplaceableGroup(-363696381);
                        composer.endGroup(false);
                    }
                    Integer num2 = airPresentation.aqi;
                    ColorUtil aqiColor;
                    // Color bands by AQI: below 51 good, 51 to 100 moderate, 101 to 150 sensitive,
                    // 151 to 200 unhealthy, 201 to 300 very unhealthy, and 301 or more hazardous.
                    // For example, 120 falls in the third band. The lower bound of
                    // Integer.MIN_VALUE puts negative values in the good band. A null aqi leaves
                    // the color null, and the row then uses neutralAccent.
                    if (num2 == null) {
                        aqiColor = null;
                    } else {
                        int intValue2 = num2.intValue();
                        aqiColor = Integer.MIN_VALUE <= intValue2 && intValue2 < 51 ? new ColorUtil(ColorTokens.aqiGood) : 51 <= intValue2 && intValue2 < 101 ? new ColorUtil(ColorTokens.aqiModerate) : 101 <= intValue2 && intValue2 < 151 ? new ColorUtil(ColorTokens.aqiSensitive) : 151 <= intValue2 && intValue2 < 201 ? new ColorUtil(ColorTokens.aqiUnhealthy) : 201 <= intValue2 && intValue2 < 301 ? new ColorUtil(ColorTokens.aqiVeryUnhealthy) : new ColorUtil(ColorTokens.aqiHazardous);
                    }
                    Composer composer1 = composer;
                    MessageRenderer.metricRow(aqiTitle, aqiValue, aqiLabel, aqiColor != null ? aqiColor.value : ColorTokens.neutralAccent, null, composer1, 0);
                    String pmTitle = StringResolver.stringResource(R.string.air_reference_pm25, composer1);
                    Number number2 = airPresentation.pm25;
                    String pmValue;
                    if (number2 == null) {
                        composer1.startReplaceableGroup(1610612546);
                        composer1.endGroup(false);
                        pmValue = null;
                    } else {
                        composer1.startReplaceableGroup(1610612547);
                        // PM2.5 is formatted to one decimal with the unit, in the first locale of
                        // the current Configuration. For example, 12.34 becomes "12.3 µg/m³", or
                        // "12,3 µg/m³" in a locale that uses a decimal comma. When pm25 is null,
                        // the row shows the placeholder.
                        Object[] args = new Object[1];
                        double doubleValue = number2.doubleValue();
                        Locale locale = ((Configuration) composer1.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).getLocales().get(0);
                        args[0] = doubleValue;
                        pmValue = String.format(locale, "%.1f \u00b5g/m\u00b3", Arrays.copyOf(args, 1));
                        composer1.endGroup(false);
                    }
                    // The PM2.5 row is always tinted aqiUnhealthy, whatever the value.
                    MessageRenderer.metricRow(pmTitle, pmValue == null ? str2 : pmValue, StringResolver.stringResource(R.string.air_conditions_pm25_detail, composer1), ColorTokens.aqiUnhealthy, null, composer1, 0);
                    String ventTitle = StringResolver.stringResource(R.string.air_conditions_vent_fit, composer1);
                    Integer num3 = airPresentation.ventFit;
                    String ventText;
                    String ventValue;
                    // The ventilation fit is shown as its integer text, or as the placeholder when
                    // it is null. The row's color is neutralAccent.
                    if (num3 != null && (ventText = String.valueOf(num3.intValue())) != null) {
                        ventValue = ventText;
                    } else {
                        ventValue = str2;
                    }
                    MessageRenderer.metricRow(ventTitle, ventValue, StringResolver.stringResource(R.string.air_conditions_vent_fit_detail, composer1), ColorTokens.neutralAccent, null, composer1, 0);
                    String weatherTitle = StringResolver.stringResource(R.string.air_conditions_weather, composer1);
                    Number number3 = airPresentation.temperature;
                    // The temperature goes through toDisplayTemperature with the third capture,
                    // and a degree sign is appended.
                    String temperature = number3 != null ? AnimatedWeight.concat(UnitUtils.toDisplayTemperature(number3.doubleValue(), str3), "\u00b0") : null;
                    Number number4 = airPresentation.humidity;
                    // Temperature, humidity with "% RH", and the conditions text go through
                    // nonNulls and are joined with " / ". When only humidity is present, the
                    // result is that single piece with no separator.
                    String weather = CollectionsContains.join(ArrayMath.nonNulls(new String[]{temperature, number4 != null ? AnimatedWeight.concat(MessageRenderer.formatWhole(number4.doubleValue()), "% RH") : null, airPresentation.conditions}), " / ", null, null, null, 62);
                    // A blank joined weather text, such as when all three pieces are absent, shows
                    // the placeholder instead.
                    MessageRenderer.metricRow(weatherTitle, StringHelper.isBlank(weather) ? str2 : weather, StringResolver.stringResource(R.string.air_conditions_weather_detail, composer1), ColorTokens.aqiSensitive, null, composer1, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Variant 1 is the air intel card. The third capture selects the title, the copy
                // text and which metric rows follow. The second capture is the temperature string
                // used only by the heat case.
                AirIntelKind airIntelKind = (AirIntelKind) this.third;
                AirPresentation airPresentation2 = (AirPresentation) this.first;
                String str11 = (String) this.second;
                ColumnScopeHolder columnScopeHolder2 = (ColumnScopeHolder) obj;
                Composer composer2 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                columnScopeHolder2.getClass();
                if (composer2.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    int titleRes;
                    // Ordinals 0 and 1 share the no-signal title, and the copy switch below does
                    // the same. An ordinal above 5 calls noBranchMatched, and invoke returns null
                    // before anything is emitted.
                    switch (airIntelKind.ordinal()) {
                        case 0:
                        case 1:
                            titleRes = R.string.air_intel_title_no_signal;
                            break;
                        case 2:
                            titleRes = R.string.air_intel_title_calm;
                            break;
                        case 3:
                            titleRes = R.string.air_intel_title_aqi;
                            break;
                        case 4:
                            titleRes = R.string.air_intel_title_pollen;
                            break;
                        case 5:
                            titleRes = R.string.air_intel_title_heat;
                            break;
                        default:
                            TileLogger.noBranchMatched();
                            return null;
                    }
                    MessageRenderer.sectionTitle(StringResolver.stringResource(titleRes, composer2), composer2, 0);
                    int copyRes;
                    switch (airIntelKind.ordinal()) {
                        case 0:
                        case 1:
                            copyRes = R.string.air_intel_copy_no_signal;
                            break;
                        case 2:
                            copyRes = R.string.air_intel_copy_calm;
                            break;
                        case 3:
                            copyRes = R.string.air_intel_copy_aqi;
                            break;
                        case 4:
                            copyRes = R.string.air_intel_copy_pollen;
                            break;
                        case 5:
                            copyRes = R.string.air_intel_copy_heat;
                            break;
                        default:
                            TileLogger.noBranchMatched();
                            return null;
                    }
                    // Copy text at 13 sp with an 18 sp line height in textSecondary.
                    TextBlock.text(StringResolver.stringResource(copyRes, composer2), null, ColorTokens.textSecondary, null, HomeUiHelpers.sp(13), null, null, 0L, null, HomeUiHelpers.sp(18), 0, false, 0, 0, null, composer2, 24576, 48, 260074);
                    // Ordinal 0 shows no rows, and ordinal 1 shows only the trend row. Every case
                    // returns from invoke directly, so the return after this block is reached only
                    // when the body is skipped.
                    switch (airIntelKind.ordinal()) {
                        case 0:
                            composer2.startReplaceableGroup(-1131552654);
                            composer2.endGroup(false);
                            return unit;
                        case 1:
                            composer2.startReplaceableGroup(-718623118);
                            MessageRenderer.metricRow(StringResolver.stringResource(R.string.air_intel_trend, composer2), StringResolver.stringResource(R.string.air_intel_trend_value, composer2), StringResolver.stringResource(R.string.air_intel_trend_detail, composer2), ColorTokens.neutralAccent, null, composer2, 0);
                            composer2.endGroup(false);
                            return unit;
                        case 2:
                            composer2.startReplaceableGroup(-721857503);
                            // In the calm case, a present aqi gives a good-pollution row, tinted
                            // aqiGood, whose detail includes the aqi. A null aqi gives the
                            // unavailable row in mutedAccent. Both are followed by the trend row.
                            Integer num4 = airPresentation2.aqi;
                            if (num4 != null) {
                                composer2.startReplaceableGroup(-721789458);
                                MessageRenderer.metricRow(StringResolver.stringResource(R.string.air_intel_pollution_check, composer2), StringResolver.stringResource(R.string.air_intel_pollution_good, composer2), StringResolver.formatString(R.string.air_intel_pollution_good_detail, new Object[]{num4}, composer2), ColorTokens.aqiGood, null, composer2, 0);
                                composer2.endGroup(false);
                            } else {
                                composer2.startReplaceableGroup(-721555005);
                                MessageRenderer.metricRow(StringResolver.stringResource(R.string.air_intel_pollution_check, composer2), StringResolver.stringResource(R.string.air_intel_pollution_unavailable, composer2), StringResolver.stringResource(R.string.air_intel_pollution_unavailable_detail, composer2), ColorTokens.mutedAccent, null, composer2, 0);
                                composer2.endGroup(false);
                            }
                            MessageRenderer.metricRow(StringResolver.stringResource(R.string.air_intel_trend, composer2), StringResolver.stringResource(R.string.air_intel_trend_value, composer2), StringResolver.stringResource(R.string.air_intel_trend_detail, composer2), ColorTokens.neutralAccent, null, composer2, 0);
                            composer2.endGroup(false);
                            return unit;
                        case 3:
                            composer2.startReplaceableGroup(-721065081);
                            // In the AQI case, the elevated row shows the formatted aqi, or the
                            // unavailable string when aqi is null. It is always tinted
                            // aqiUnhealthy and is followed by the trend row.
                            Number num5 = airPresentation2.aqi;
                            String checkTitle = StringResolver.stringResource(R.string.air_intel_pollution_check, composer2);
                            String elevated;
                            if (num5 == null) {
                                composer2.startReplaceableGroup(-720907726);
                                composer2.endGroup(false);
                                elevated = null;
                            } else {
                                composer2.startReplaceableGroup(-720907725);
                                elevated = StringResolver.formatString(R.string.air_intel_pollution_elevated, new Object[]{num5.intValue()}, composer2);
                                composer2.endGroup(false);
                            }
                            if (elevated == null) {
                                elevated = KeyedRowHelper.groupString(composer2, -1131631552, R.string.air_intel_aqi_unavailable, composer2, false);
                            } else {
                                composer2.startReplaceableGroup(-1131633846);
                                composer2.endGroup(false);
                            }
                            String elevatedDetail = StringResolver.stringResource(R.string.air_intel_pollution_elevated_detail, composer2);
                            MessageRenderer.metricRow(checkTitle, elevated, elevatedDetail, ColorTokens.aqiUnhealthy, null, composer2, 0);
                            MessageRenderer.metricRow(StringResolver.stringResource(R.string.air_intel_trend, composer2), StringResolver.stringResource(R.string.air_intel_trend_value, composer2), StringResolver.stringResource(R.string.air_intel_trend_detail, composer2), ColorTokens.neutralAccent, null, composer2, 0);
                            composer2.endGroup(false);
                            return unit;
                        case 4:
                            composer2.startReplaceableGroup(-720392288);
                            String lensTitle = StringResolver.stringResource(R.string.air_intel_pollen_lens, composer2);
                            // In the pollen case, the pollen row shows the presentation's pollen
                            // level, or a fallback string when it is null. The air quality row
                            // follows.
                            String pollenLevel = airPresentation2.pollenLevel;
                            Number num6 = airPresentation2.aqi;
                            if (pollenLevel == null) {
                                pollenLevel = KeyedRowHelper.groupString(composer2, -1131613059, R.string.air_band_signal_pollen, composer2, false);
                            } else {
                                composer2.startReplaceableGroup(-1131614113);
                                composer2.endGroup(false);
                            }
                            MessageRenderer.metricRow(lensTitle, pollenLevel, StringResolver.stringResource(R.string.air_intel_pollen_detail, composer2), ColorTokens.pollenAccent, null, composer2, 0);
                            String qualityTitle = StringResolver.stringResource(R.string.air_intel_air_quality, composer2);
                            String aqiText;
                            if (num6 == null) {
                                composer2.startReplaceableGroup(-719954693);
                                composer2.endGroup(false);
                                aqiText = null;
                            } else {
                                composer2.startReplaceableGroup(-719954692);
                                aqiText = StringResolver.formatString(R.string.air_intel_aqi_value, new Object[]{num6.intValue()}, composer2);
                                composer2.endGroup(false);
                            }
                            if (aqiText == null) {
                                aqiText = KeyedRowHelper.groupString(composer2, -1131601088, R.string.air_intel_aqi_unavailable, composer2, false);
                            } else {
                                composer2.startReplaceableGroup(-1131603723);
                                composer2.endGroup(false);
                            }
                            // The unavailable detail is resolved even when it goes unused. With an
                            // aqi the row's detail is the trend detail, and without one it is the
                            // unavailable detail. For example, aqi 80 gives the formatted aqi
                            // value paired with the trend detail.
                            String unavailableDetail = StringResolver.stringResource(R.string.air_intel_pollution_unavailable_detail, composer2);
                            String qualityDetail;
                            if (num6 == null) {
                                qualityDetail = unavailableDetail;
                            } else {
                                qualityDetail = null;
                            }
                            if (qualityDetail == null) {
                                qualityDetail = KeyedRowHelper.groupString(composer2, -1131595267, R.string.air_intel_trend_detail, composer2, false);
                            } else {
                                composer2.startReplaceableGroup(-1131598677);
                                composer2.endGroup(false);
                            }
                            MessageRenderer.metricRow(qualityTitle, aqiText, qualityDetail, ColorTokens.neutralAccent, null, composer2, 0);
                            composer2.endGroup(false);
                            return unit;
                        case 5:
                            composer2.startReplaceableGroup(-719528101);
                            // In the heat case, the temperature row uses the second capture as the
                            // unit argument and falls back to a temperature-unavailable string.
                            // The air quality row follows, built the same way as in the pollen
                            // case.
                            String heatTitle = StringResolver.stringResource(R.string.air_intel_heat_check, composer2);
                            Number number5 = airPresentation2.temperature;
                            Number num7 = airPresentation2.aqi;
                            String tempText;
                            if (number5 != null) {
                                tempText = AnimatedWeight.concat(UnitUtils.toDisplayTemperature(number5.doubleValue(), str11), "\u00b0");
                            } else {
                                tempText = null;
                            }
                            if (tempText == null) {
                                tempText = KeyedRowHelper.groupString(composer2, -1131583256, R.string.air_intel_temperature_unavailable, composer2, false);
                            } else {
                                composer2.startReplaceableGroup(-1131586263);
                                composer2.endGroup(false);
                            }
                            MessageRenderer.metricRow(heatTitle, tempText, StringResolver.stringResource(R.string.air_intel_heat_detail, composer2), ColorTokens.aqiSensitive, null, composer2, 0);
                            String qualityTitle2 = StringResolver.stringResource(R.string.air_intel_air_quality, composer2);
                            String aqiText2;
                            if (num7 == null) {
                                composer2.startReplaceableGroup(-719024197);
                                composer2.endGroup(false);
                                aqiText2 = null;
                            } else {
                                composer2.startReplaceableGroup(-719024196);
                                aqiText2 = StringResolver.formatString(R.string.air_intel_aqi_value, new Object[]{num7.intValue()}, composer2);
                                composer2.endGroup(false);
                            }
                            if (aqiText2 == null) {
                                aqiText2 = KeyedRowHelper.groupString(composer2, -1131571072, R.string.air_intel_aqi_unavailable, composer2, false);
                            } else {
                                composer2.startReplaceableGroup(-1131573707);
                                composer2.endGroup(false);
                            }
                            String unavailableDetail2 = StringResolver.stringResource(R.string.air_intel_pollution_unavailable_detail, composer2);
                            String qualityDetail2;
                            if (num7 == null) {
                                qualityDetail2 = unavailableDetail2;
                            } else {
                                qualityDetail2 = null;
                            }
                            if (qualityDetail2 == null) {
                                qualityDetail2 = KeyedRowHelper.groupString(composer2, -1131565251, R.string.air_intel_trend_detail, composer2, false);
                            } else {
                                composer2.startReplaceableGroup(-1131568661);
                                composer2.endGroup(false);
                            }
                            MessageRenderer.metricRow(qualityTitle2, aqiText2, qualityDetail2, ColorTokens.neutralAccent, null, composer2, 0);
                            composer2.endGroup(false);
                            return unit;
                        default:
                            // An ordinal outside 0 to 5 throws through unexpectedGroup with this
                            // group key.
                            throw FloatUtil.unexpectedGroup(composer2, -1131663252, false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                // Variant 2 is the settings block: a haptics toggle, a divider and a reduce-motion
                // toggle. Each toggle's checked state comes from its MutableStateHolder.
                Context context = (Context) this.first;
                MutableStateHolder mutableState = (MutableStateHolder) this.second;
                MutableStateHolder mutableState2 = (MutableStateHolder) this.third;
                ColumnScopeHolder columnScopeHolder3 = (ColumnScopeHolder) obj;
                Composer composer3 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                columnScopeHolder3.getClass();
                if (composer3.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The icon is built only while the static field is null and is then stored
                    // there, so later compositions reuse the same ImageVectorRef without
                    // rebuilding the path.
                    ImageVectorRef icon = ComposeUtils.vibrationIcon;
                    if (icon == null) {
                        // The builder gets the icon name and 24 for each of its four size
                        // arguments. The path below is drawn in that coordinate space and filled
                        // with iconColor.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Vibration", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int iconMarker = IconDefaults.initMarker;
                        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorUtil.iconColor);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder(1);
                        pathBuilder.j(0.0f, 15.0f);
                        pathBuilder.g(2.0f);
                        pathBuilder.h(2.0f, 9.0f);
                        pathBuilder.h(0.0f, 9.0f);
                        pathBuilder.o(6.0f);
                        pathBuilder.c();
                        pathBuilder.j(3.0f, 17.0f);
                        pathBuilder.g(2.0f);
                        pathBuilder.h(5.0f, 7.0f);
                        pathBuilder.h(3.0f, 7.0f);
                        pathBuilder.o(10.0f);
                        pathBuilder.c();
                        pathBuilder.j(22.0f, 9.0f);
                        pathBuilder.o(6.0f);
                        pathBuilder.g(2.0f);
                        pathBuilder.h(24.0f, 9.0f);
                        pathBuilder.g(-2.0f);
                        pathBuilder.c();
                        pathBuilder.j(19.0f, 17.0f);
                        pathBuilder.g(2.0f);
                        pathBuilder.h(21.0f, 7.0f);
                        pathBuilder.g(-2.0f);
                        pathBuilder.o(10.0f);
                        pathBuilder.c();
                        VectorPathBuilder pathBuilder2 = pathBuilder;
                        pathBuilder2.j(16.5f, 3.0f);
                        pathBuilder2.g(-9.0f);
                        pathBuilder2.d(6.67f, 3.0f, 6.0f, 3.67f, 6.0f, 4.5f);
                        pathBuilder.o(15.0f);
                        pathBuilder2.e(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
                        pathBuilder.g(9.0f);
                        pathBuilder2.e(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                        pathBuilder.o(-15.0f);
                        pathBuilder2.e(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                        pathBuilder.c();
                        pathBuilder.j(16.0f, 19.0f);
                        pathBuilder.h(8.0f, 19.0f);
                        pathBuilder.h(8.0f, 5.0f);
                        pathBuilder.g(8.0f);
                        pathBuilder.o(14.0f);
                        pathBuilder.c();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.a, solidColorBrush);
                        ImageVectorRef built = imageVectorBuilder.build();
                        ComposeUtils.vibrationIcon = built;
                        icon = built;
                    }
                    String hapticsTitle = StringResolver.stringResource(R.string.app_experience_haptics_title, composer3);
                    String hapticsSubtitle = StringResolver.stringResource(R.string.app_experience_haptics_subtitle, composer3);
                    // The holder must contain a non-null Boolean. A null value throws
                    // NullPointerException when it is unboxed.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    // The callback is rebuilt only when a different Context instance arrives, or
                    // when the slot still holds EMPTY. SettingsCallback kind 0 serves haptics, and
                    // kind 1 below serves reduce motion.
                    boolean changedContext = composer3.changedInstance(context);
                    Object remembered = composer3.rememberedValue();
                    if (changedContext || remembered == empty) {
                        remembered = new SettingsCallback(context, 0);
                        composer3.updateRememberedValue(remembered);
                    }
                    SettingsComponents.toggleRow(icon, hapticsTitle, hapticsSubtitle, booleanValue, (ValueTransform) remembered, composer3, 0);
                    SettingsComponents.rowDivider(0, composer3);
                    // Same lazy build-and-store as the haptics icon, here in
                    // CollectionUtils.walkIcon. Its builder passes true for the flag that was
                    // false for the first icon.
                    ImageVectorRef icon2 = CollectionUtils.walkIcon;
                    if (icon2 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("AutoMirrored.Filled.DirectionsWalk", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int iconMarker2 = IconDefaults.initMarker;
                        SolidColorBrush solidColorBrush2 = new SolidColorBrush(ColorUtil.iconColor);
                        VectorPathBuilder pathBuilder3 = KeyedRowHelper.startPath(13.5f, 5.5f);
                        pathBuilder3.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder3.l(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder3.l(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder3.l(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder3.c();
                        pathBuilder3.j(9.8f, 8.9f);
                        pathBuilder3.h(7.0f, 23.0f);
                        pathBuilder3.g(2.1f);
                        pathBuilder3.i(1.8f, -8.0f);
                        pathBuilder3.i(2.1f, 2.0f);
                        pathBuilder3.o(6.0f);
                        pathBuilder3.g(2.0f);
                        pathBuilder3.o(-7.5f);
                        pathBuilder3.i(-2.1f, -2.0f);
                        pathBuilder3.i(0.6f, -3.0f);
                        VectorPathBuilder pathBuilder4 = pathBuilder3;
                        pathBuilder4.d(14.8f, 12.0f, 16.8f, 13.0f, 19.0f, 13.0f);
                        pathBuilder4.o(-2.0f);
                        pathBuilder4.e(-1.9f, 0.0f, -3.5f, -1.0f, -4.3f, -2.4f);
                        pathBuilder3.i(-1.0f, -1.6f);
                        pathBuilder4.e(-0.4f, -0.6f, -1.0f, -1.0f, -1.7f, -1.0f);
                        pathBuilder3.e(-0.3f, 0.0f, -0.5f, 0.1f, -0.8f, 0.1f);
                        pathBuilder3.h(6.0f, 8.3f);
                        pathBuilder3.n(13.0f);
                        pathBuilder3.g(2.0f);
                        pathBuilder3.n(9.6f);
                        pathBuilder3.i(1.8f, -0.7f);
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder3.a, solidColorBrush2);
                        ImageVectorRef built2 = imageVectorBuilder2.build();
                        CollectionUtils.walkIcon = built2;
                        icon2 = built2;
                    }
                    String motionTitle = StringResolver.stringResource(R.string.reduce_motion_title, composer3);
                    String motionCopy = StringResolver.stringResource(R.string.reduce_motion_copy, composer3);
                    // The second holder supplies the reduce-motion state, and it must also contain
                    // a non-null Boolean.
                    boolean booleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
                    boolean changedContext2 = composer3.changedInstance(context);
                    Object remembered2 = composer3.rememberedValue();
                    if (changedContext2 || remembered2 == empty) {
                        remembered2 = new SettingsCallback(context, 1);
                        composer3.updateRememberedValue(remembered2);
                    }
                    SettingsComponents.toggleRow(icon2, motionTitle, motionCopy, booleanValue2, (ValueTransform) remembered2, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 9:
                // Variant 9 is the room detail column.
                return roomDetailContent(obj, obj2, obj3);
            default:
                // Every variant not matched above, including any unexpected value, renders the
                // room trend column.
                return roomsTrendContent(obj, obj2, obj3);
        }
    }

    /**
     * Always builds an air intel card. The kind goes to third, the presentation to first and the
     * temperature string to second, which is the layout variant 1 expects when it casts its
     * captures.
     */
    public AirQualityCards(AirIntelKind airIntelKind, AirPresentation airPresentation, String str) {
        this.variant = 1;
        this.third = airIntelKind;
        this.first = airPresentation;
        this.second = str;
    }
}
