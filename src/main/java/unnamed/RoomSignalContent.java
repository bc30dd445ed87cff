/*
 * Renders a room summary card as a composable body. The card is a padded row holding a text
 * column, an index column and a fixed-width chart column, and each one is created or reused
 * through the same node setup steps. The chart column shows a sparkline of the forecast history
 * when it has at least two points, and otherwise a placeholder with a semantics description. When
 * showChart is set, the chart column also shows a gauge from the threshold reading, or a fallback
 * gauge from the index. All data comes from the constructor fields, and every group and node
 * opened on the composer is closed in nesting order before returning.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.caldevik.app.R;

import java.util.List;
import java.util.Locale;

public final class RoomSignalContent implements Function2 {
    public final RoomModel deviceInfo;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Colors both the large index text and the fallback gauge.
     */
    public final long indexColor;
    /**
     * Its history feeds the sparkline; even with short history, a non-null forecast still
     * suppresses the fallback gauge.
     */
    public final SensorMetric forecast;
    /**
     * Gates the gauge section only; the sparkline or placeholder is drawn either way.
     */
    public final boolean showChart;
    /**
     * May be null or hold a null value; either case leads to the fallback path.
     */
    public final SignalReading threshold;
    public final long chartColor;

    public RoomSignalContent(String primaryText, String secondaryText, RoomModel deviceInfo, long indexColor, SensorMetric forecast, boolean showChart, SignalReading threshold, long chartColor) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.deviceInfo = deviceInfo;
        this.indexColor = indexColor;
        this.forecast = forecast;
        this.showChart = showChart;
        this.threshold = threshold;
        this.chartColor = chartColor;
    }

    /**
     * Takes the composer and change flags, then emits the whole card tree. shouldExecute decides
     * whether the body runs; its second argument is false only when the two low bits of changed
     * are exactly 2 (for example, changed = 6 gives 6 & 3 = 2). When the body is skipped,
     * skipToGroupEnd keeps the composer's position consistent and nothing is emitted.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The bare modifier is the base for each child's modifier chain below.
        Modifier modifier = Modifier.INSTANCE;
        Modifier paddedModifier = PaddingModifier.padding(modifier, 12.0f);
        // Row arrangement with 10 spacing, centered vertically; the same pattern with 6 and 5
        // builds the columns.
        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new RoundedShapeConfig(10.0f, true, new Errors(2)), ShapeTokens.centerVertically, composer, 54);
        // The 64-bit compound key is folded to an int before being stored on the node.
        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionContext rowContext = composer.currentCompositionLocalMap();
        Modifier rowModifier = ComposedModifiers.materialize(composer, paddedModifier);
        ComposeNodeCompanion.INSTANCE.getClass();
        LayoutApplier nodeFactory = ComposerSlots.APPLIER;
        // On first composition (inserting) a new node is created, and on later passes the existing
        // node is reused; each child node below repeats this step.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY;
        // Measure policy, locals and key hash are written only when they differ from what the node
        // already holds.
        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
        Function2 setLocals = ComposerSlots.SET_LOCALS;
        NodeUpdater.updateIfChanged(setLocals, composer, rowContext);
        Integer rowKeyHashValue = Integer.valueOf(rowKeyHash);
        Function2 setKeyHash = ComposerSlots.SET_KEY_HASH;
        NodeUpdater.updateIfChanged(setKeyHash, composer, rowKeyHashValue);
        ComposeRuntimeHelper.applyNode(composer, ComposerSlots.nodeCallback);
        Function2 setModifier = ComposerSlots.SET_MODIFIER;
        // Sets the row's modifier and yields the weighted modifier for the text column
        WeightModifier weightedModifier = WeightModifiers.setModifierWithWeight(composer, rowModifier, setModifier, 1.0f, true);
        CompositionLocalBundle textColumnPolicy = CompositionLocalProvider.create(new RoundedShapeConfig(6.0f, true, new Errors(2)), ShapeTokens.start, composer, 6);
        int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionContext textColumnContext = composer.currentCompositionLocalMap();
        Modifier textColumnModifier = ComposedModifiers.materialize(composer, weightedModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, textColumnPolicy);
        NodeUpdater.updateIfChanged(setLocals, composer, textColumnContext);
        NodeUpdater.setKeyHashIfChanged(textColumnKeyHash, composer, setKeyHash, composer, ComposerSlots.nodeCallback);
        NodeUpdater.updateIfChanged(setModifier, composer, textColumnModifier);
        // Locale.ROOT keeps the uppercase label independent of the device locale.
        String upperCase = StringResolver.stringResource(R.string.device_room_signal_label, composer).toUpperCase(Locale.ROOT);
        int styleFlags = TextStyleFactory.styleFlags;
        TextStyle labelStyle = TextStyleFactory.create(HomeUiHelpers.sp(9), FontFamilyRef.labelFont, 1.26f, TextStyleFactory.labelSpacing, 16);
        long foreground = ThemeColors.foreground;
        TextBlock.draw(upperCase, null, ColorUtil.withAlpha(0.48f, foreground), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
        // The primary string is drawn at full foreground color, and the secondary one below at 58%
        // alpha.
        TextBlock.draw(this.primaryText, null, foreground, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, TextStyleFactory.create(HomeUiHelpers.sp(17), FontFamilyRef.titleFont, 1.26f, 0L, 24), composer, 0, 24960, 110586);
        TextStyle secondaryStyle = TextStyleFactory.create(ComposeRuntimeHelper.spDouble(10.8d), FontFamilyRef.bodyFont, 1.38f, 0L, 24);
        long secondaryColor = ColorUtil.withAlpha(0.58f, foreground);
        TextBlock.draw(this.secondaryText, null, secondaryColor, null, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, secondaryStyle, composer, 0, 24960, 110586);
        // Closes the text column node before its sibling opens, so the index column is placed in
        // the row rather than inside the text column.
        composer.endGroup(true);
        // End alignment pushes the index value and its label to the trailing edge of this column.
        CompositionLocalBundle indexColumnPolicy = CompositionLocalProvider.create(new RoundedShapeConfig(6.0f, true, new Errors(2)), ShapeTokens.end, composer, 54);
        int indexColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionContext indexColumnContext = composer.currentCompositionLocalMap();
        Modifier indexColumnModifier = ComposedModifiers.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, indexColumnPolicy);
        NodeUpdater.updateIfChanged(setLocals, composer, indexColumnContext);
        NodeUpdater.setKeyHashIfChanged(indexColumnKeyHash, composer, setKeyHash, composer, ComposerSlots.nodeCallback);
        NodeUpdater.updateIfChanged(setModifier, composer, indexColumnModifier);
        // indexInfo is read once here and reused in the gauge fallback further down.
        RoomModel roomModel = this.deviceInfo;
        IndexInfo indexInfo = roomModel.airIndex;
        // The large index text takes indexColor, so its color is controlled by the caller rather
        // than the theme.
        TextBlock.draw(indexInfo.displayText(), null, this.indexColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.create(HomeUiHelpers.sp(30), FontFamilyRef.titleFont, 1.26f, 0L, 8), composer, 0, 0, 131066);
        // The caption switches to the "none" string when the index has no value, even though
        // displayText above is still shown.
        TextBlock.draw(StringResolver.stringResource(indexInfo.value == null ? R.string.device_air_index_none : R.string.device_air_index_label, composer).toUpperCase(Locale.ROOT), null, ColorUtil.withAlpha(0.5f, foreground), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.create(HomeUiHelpers.sp(9), FontFamilyRef.labelFont, 1.26f, TextStyleFactory.captionSpacing, 16), composer, 0, 0, 131066);
        composer.endGroup(true);
        // Fixed 94 width keeps the chart column the same size whichever branch below runs.
        Modifier chartColumnSize = SizeModifier.width(modifier, 94.0f);
        RoundedShapeConfig chartSpacing = new RoundedShapeConfig(5.0f, true, new Errors(2));
        CompositionLocalBundle chartColumnPolicy = CompositionLocalProvider.create(chartSpacing, ShapeTokens.start, composer, 6);
        int chartColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionContext chartColumnContext = composer.currentCompositionLocalMap();
        Modifier chartColumnModifier = ComposedModifiers.materialize(composer, chartColumnSize);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, chartColumnPolicy);
        NodeUpdater.updateIfChanged(setLocals, composer, chartColumnContext);
        NodeUpdater.setKeyHashIfChanged(chartColumnKeyHash, composer, setKeyHash, composer, ComposerSlots.nodeCallback);
        NodeUpdater.updateIfChanged(setModifier, composer, chartColumnModifier);
        SensorMetric sensorMetric = this.forecast;
        // History with fewer than two entries counts as missing: for example, size 1 gives history
        // = null, and the placeholder branch runs just as it does with no forecast.
        List history = sensorMetric == null || sensorMetric.history.size() < 2 ? null : sensorMetric.history;
        if (history != null) {
            // Each branch opens a replaceable group with its own key, so on recomposition the
            // composer can tell which branch was emitted before.
            composer.startReplaceableGroup(-2097091075);
            // A full-width, 34-tall box, clipped to radius 12, with a 6% overlay background.
            Modifier chartBoxBackground = BackgroundModifiers.background(BorderStyle.clip(SizeModifier.height(SizeModifier.fillMaxWidth(modifier, 1.0f), 34.0f), DimensionFactory.rounded(12.0f)), ColorUtil.withAlpha(0.06f, ColorUtil.overlayBase), BorderStyle.rectangle);
            MeasurePolicy chartBoxPolicy = BoxMeasure.measurePolicy(ShapeTokens.topStart, false);
            int chartBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext chartBoxContext = composer.currentCompositionLocalMap();
            Modifier chartBoxModifier = ComposedModifiers.materialize(composer, chartBoxBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setMeasurePolicy, composer, chartBoxPolicy);
            NodeUpdater.updateIfChanged(setLocals, composer, chartBoxContext);
            NodeUpdater.setKeyHashIfChanged(chartBoxKeyHash, composer, setKeyHash, composer, ComposerSlots.nodeCallback);
            NodeUpdater.updateIfChanged(setModifier, composer, chartBoxModifier);
            Modifier sparklineModifier = SizeModifier.height(PaddingModifier.paddingSymmetric(modifier, 3.0f, 4.0f), 26.0f);
            Float scale = Float.valueOf(1.0f);
            // The sparkline is drawn in chartColor at 26 tall inside the padded box.
            MessageRenderer.sparkline(history, this.chartColor, sparklineModifier, scale, composer, 3456, 48);
            // The first endGroup closes the box node, and the second closes the replaceable group;
            // the placeholder branch ends the same way.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(-2096726856);
            String description = StringResolver.stringResource(R.string.rooms_no_24h_data_description, composer);
            long overlayBase = ColorUtil.overlayBase;
            // Placeholder box of the same size, with a 3% background and a 1-wide border at 5%
            // overlay.
            Modifier emptyBoxBackground = BackgroundModifiers.border(BackgroundModifiers.background(SizeModifier.height(SizeModifier.fillMaxWidth(modifier, 1.0f), 34.0f), ColorUtil.withAlpha(0.03f, overlayBase), DimensionFactory.rounded(12.0f)), 1.0f, ColorUtil.withAlpha(0.05f, overlayBase), DimensionFactory.rounded(12.0f));
            // The semantics action is remembered and rebuilt only when the description string
            // changes or nothing has been stored yet, so recompositions reuse it.
            boolean descriptionChanged = composer.changed(description);
            Object semanticsAction = composer.rememberedValue();
            if (descriptionChanged || semanticsAction == ComposerEmptyMarker.EMPTY) {
                semanticsAction = new IndexedAction(22, description);
                composer.updateRememberedValue(semanticsAction);
            }
            Modifier emptyBoxSemantics = PointerInput.semantics(emptyBoxBackground, false, (AuthProvider) semanticsAction);
            MeasurePolicy emptyBoxPolicy = BoxMeasure.measurePolicy(ShapeTokens.center, false);
            int emptyBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext emptyBoxContext = composer.currentCompositionLocalMap();
            Modifier emptyBoxModifier = ComposedModifiers.materialize(composer, emptyBoxSemantics);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(setMeasurePolicy, composer, emptyBoxPolicy);
            NodeUpdater.updateIfChanged(setLocals, composer, emptyBoxContext);
            NodeUpdater.setKeyHashIfChanged(emptyBoxKeyHash, composer, setKeyHash, composer, ComposerSlots.nodeCallback);
            NodeUpdater.updateIfChanged(setModifier, composer, emptyBoxModifier);
            // The centered placeholder caption is drawn at 32% alpha in 8sp.
            TextBlock.draw(StringResolver.stringResource(R.string.rooms_no_24h_data, composer), null, ColorUtil.withAlpha(0.32f, foreground), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.create(HomeUiHelpers.sp(8), FontFamilyRef.labelFont, 1.26f, TextStyleFactory.captionSpacing, 16), composer, 0, 0, 131066);
            composer.endGroup(true);
            composer.endGroup(false);
        }
        // When showChart is false, an empty group with its own key is still emitted so each
        // outcome has a group.
        if (this.showChart) {
            composer.startReplaceableGroup(209495138);
            SignalReading reading = this.threshold;
            // A null reading and a reading with a null value are treated alike: readingValue is
            // null, and nothing is drawn here.
            Number readingValue = reading != null ? reading.value : null;
            Unit shown;
            if (readingValue == null) {
                composer.startReplaceableGroup(-2095569658);
                composer.endGroup(false);
                shown = null;
            } else {
                composer.startReplaceableGroup(-2095569657);
                float floatValue = readingValue.floatValue();
                Integer sampleCount = reading.sampleCount;
                // A missing sample count counts as 0, for example null gives 0, which is below 3,
                // so the gauge gets the fixed ARGB color instead of foreground.
                int count = sampleCount != null ? sampleCount.intValue() : 0;
                MessageRenderer.gauge(floatValue, count >= 3 ? foreground : DividerRow.fromArgb(4278587659L), null, null, null, null, composer, 0, 60);
                composer.endGroup(false);
                shown = Unit.INSTANCE;
            }
            if (shown == null) {
                // Without a reading, the index value is shown instead when there is no forecast
                composer.startReplaceableGroup(-2095338335);
                Number indexValue = indexInfo.numericValue();
                Number fallback = null;
                // The fallback is set only when the index has a numeric value and forecast is
                // null; a forecast with short history still blocks it.
                if (indexValue != null && sensorMetric == null) {
                    fallback = indexValue;
                }
                if (fallback == null) {
                    composer.startReplaceableGroup(-2095338336);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-2095338335);
                    // The compact gauge uses indexColor over the theme's gauge track, matching the
                    // index text color.
                    MessageRenderer.gauge(fallback.floatValue(), this.indexColor, null, ThemeColors.gaugeTrack(), GaugeDefaults.compactStyle, null, composer, 0, 36);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                // When a reading gauge was drawn, an empty group stands in for the fallback
                // section.
                composer.startReplaceableGroup(209495138);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(-2095149421);
            composer.endGroup(false);
        }
        // Closes the chart column node, then the outer row node opened at the top.
        composer.endGroup(true);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
