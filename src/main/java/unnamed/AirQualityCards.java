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
 * Composable lambda with three captured values; invoke() dispatches on variant to build one of
 * several card bodies, and each branch casts the captured values to the types it expects.
 */
public final class AirQualityCards implements ComposableFunction3 {
    // Selects which composable body invoke() runs; the meaning of the three captured values depends on it.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public AirQualityCards(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Variant 7 body: scrollable column with the trend header, query, series and range pickers,
     * the chart and an explainer line, all read from the first captured state.
     */
    private final Object roomsTrendContent(Object obj, Object obj2, Object obj3) {
        Callable2 function2 = (Callable2) this.first;
        LoadingFlag mutableState = (LoadingFlag) this.second;
        LoadingFlag mutableState2 = (LoadingFlag) this.third;
        ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        columnScopeHolder.getClass();
        // Skips the body when bit 0 of the change flags is clear and the masked value equals 16;
        // otherwise the composer is told to skip its group with V().
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // 20 horizontal padding on both sides, then 32 bottom padding only; the 7 mask leaves
            // start, top and end at their defaults.
            Modifier padded = PaddingModifier.paddingSides(PaddingModifier.paddingAxes(20.0f, 0.0f, 2, MessageRenderer.verticalScroll(SizeModifier.fillWidth(Modifier.INSTANCE, 1.0f), MessageRenderer.rememberScroll(composer), true)), 0.0f, 0.0f, 0.0f, 32.0f, 7);
            ColumnLayoutPolicy policy = ColumnLayouts.columnPolicy(new RoundedShapeConfig(16.0f, true, new Errors(2)), ShapeTokens.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            ComposeNodeCompanion.instance.getClass();
            LayoutApplier layoutApplier = ComposerSlots.APPLIER;
            // The node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and the setters below then update its properties.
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
            // Each callback is rebuilt only when one of the two states it closes over changes, or
            // on the first pass when the slot still holds the empty marker.
            boolean changed = composer.changed(mutableState) | composer.changed(mutableState2);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyMarker.EMPTY;
            if (changed || remembered == empty) {
                // The last argument selects which part of the state this updater edits: 0 for the
                // query, 1 for the series and 2 for the range, matching the picker it is passed
                // to.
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
            // The explainer names the metric only when exactly one series is selected; any other
            // selection falls back to the generic multi-series text.
            SeriesKey singleSelection = ((RoomTrendDetailState) mutableState.getValue()).getSingleSelection();
            String str;
            // Both branches open and close a group, so the group structure stays the same whether
            // or not there is a selection.
            if (singleSelection == null) {
                composer.startReplaceableGroup(365089358);
                composer.endGroup(false);
                str = null;
            } else {
                composer.startReplaceableGroup(365089359);
                str = StringResolver.formatString(R.string.rooms_trend_explainer_single, new Object[]{GeometryUtils.localizedLabel(singleSelection.labelKey, composer)}, composer);
                composer.endGroup(false);
            }
            if (str == null) {
                str = KeyedRowHelper.groupString(composer, -1096598033, R.string.rooms_trend_explainer_multi, composer, false);
            } else {
                composer.startReplaceableGroup(-1096602156);
                composer.endGroup(false);
            }
            int marker = TextStyleFactory.initMarker;
            // The 11sp text uses a 1.38 line-height factor and is drawn at 44% alpha of the
            // primary text color below.
            TextStyleSpec style = TextStyleFactory.style(HomeUiHelpers.sp(11), d32.h, 1.38f, 0L, 24);
            TextBlock.text(str, null, ColorUtil.withAlpha(0.44f, ColorTokens.textPrimary), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            // 7 here; the others wait in AirQualityCardsRest.
            default:
                return roomsTrendContent(obj, obj2, obj3);
        }
    }
}
