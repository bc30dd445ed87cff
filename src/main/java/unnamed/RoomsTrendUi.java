/*
 * Builds the room trend detail dialog with Jetpack Compose: a header, a window selector, channel
 * toggles, a scrub hint and a chart. TrendScreen restores the chosen window and channel set
 * through scrubSaver, keyed by device id. It then wraps the trend, window, channels and a scrub
 * state in a mutable state holder and hands that holder to a dialog. The other composables take
 * that RoomTrendDetailState plus a callback, and only read it. Each one opens a restart group and
 * skips its body when the changed bits say its arguments are unchanged. It caches lambdas and
 * models with rememberedValue/updateRememberedValue, rebuilding them when a key changes or on
 * first composition (EMPTY), and registers a restart block that re-runs it with the same
 * arguments.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Abstract with only static members, so it serves as a holder for the screen's composable
 * functions and the shared saver.
 */
public abstract class RoomsTrendUi {
    // Saves and restores the selected window and channel set across recreation.
    public static final StateSaver scrubSaver = IconRes.saverOf(new SaverLambdas(28), new RestoreLambdas(17));

    /**
     * Narrows the trend to the selected window and builds an accessible description plus a summary
     * of the selected channels, prefixed by the scrub time when one is set. It attaches the scrub
     * gesture and semantics, then draws a single-series chart or a multi-series chart inside a
     * rounded, bordered box.
     */
    public static final void TrendChart(RoomTrendDetailState roomTrendDetailState, ValueTransform valueTransform, Composer composer, int changed) {
        composer.startRestartGroup(-187036026);
        // Bits for the first argument: 4 when the state differs from the previous composition, 2
        // when it is the same. They are OR-ed onto the caller's bits.
        int dirty = changed | (composer.changed(roomTrendDetailState) ? 4 : 2);
        boolean transformChanged = composer.changedInstance(valueTransform);
        // Lower bound for the label map's initial capacity at the LinkedHashMap construction
        // below.
        int minCapacity = 16;
        int flags = dirty | (transformChanged ? 32 : 16);
        // The mask 0x13 keeps the low bit and the "same" bits of both arguments (2 and 16). The
        // result equals 18 only when both arguments are unchanged and the low bit is clear; only
        // then may the body be skipped, so that skipToGroupEnd runs instead.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            RoomTrend history = roomTrendDetailState.trend;
            Object[] descriptionArgs = new Object[1];
            RoomTrend room = roomTrendDetailState.trend;
            TrendQuery trendQuery = roomTrendDetailState.window;
            ScrubState scrub = roomTrendDetailState.scrub;
            // The windowed trend supplies the timestamps for axis labels and for the single-series
            // model. history and room read the same field, so the scrub lookup further down
            // narrows the same data with the same window.
            RoomTrend windowed = history.withRecentHours(trendQuery);
            List timestamps = windowed.timestamps;
            descriptionArgs[0] = room.roomName;
            String description = StringResolver.resolveFormatted(R.string.rooms_trend_chart_description, descriptionArgs, composer);
            String noReading = StringResolver.stringResource(R.string.rooms_trend_no_reading, composer);
            Number scrubIndex = scrub.index;
            String scrubTime = null;
            Instant instant;
            // The scrub index is null when the window has no samples (TrendScreen sets it so).
            // getOrNull also yields null for an out-of-range index, such as 40 against 30
            // timestamps, so no time is shown rather than an exception being thrown.
            if (scrubIndex != null) {
                int intValue = scrubIndex.intValue();
                instant = (Instant) ListUtil.getOrNull(room.withRecentHours(trendQuery).timestamps, intValue);
            } else {
                instant = null;
            }
            HistoryRange historyRange = HistoryRange.Last24h;
            if (instant != null) {
                // The scrub time is always formatted with the Last24h range, whichever window is
                // selected.
                scrubTime = HybridHelpers.formatTimestamp(historyRange, instant, null, 12);
            }
            // A replaceable group around the label loop keeps the per-channel resource lookups in
            // their own slot range.
            composer.startReplaceableGroup(647019825);
            List channels = SeriesKey.entries;
            // Takes the channel count (or 10 when the size is unknown) through mapCapacity. The
            // next line floors the result at 16, so any smaller computed capacity becomes 16.
            int capacity = MapUtil.mapCapacity(CollectionSizes.collectionSizeOrDefault(channels, 10));
            // LinkedHashMap keeps SeriesKey.entries order, so labels iterate in declaration order.
            Map labels = new LinkedHashMap<>(capacity >= 16 ? capacity : minCapacity);
            IndexedIterator iterator = new IndexedIterator(0, channels);
            while (iterator.hasNext()) {
                Object next = iterator.next();
                SeriesKey seriesKey = (SeriesKey) next;
                labels.put(next, GeometryUtils.localizedLabel(seriesKey.labelKey, composer));
            }
            composer.endGroup(false);
            ArrayList selectedChannels = roomTrendDetailState.getSelectedChannels();
            boolean labelsChanged = composer.changedInstance(labels);
            int stateBits = flags & 0xe;
            // The label formatter is rebuilt when the labels map instance changes, the state
            // changes (state bits equal 4) or the no-reading text changes.
            boolean summaryInvalid = labelsChanged | stateBits == 4 | composer.changed(noReading);
            Object labelFormatter = composer.rememberedValue();
            EmptySentinel empty = ComposerEmptyMarker.EMPTY;
            if (summaryInvalid || labelFormatter == empty) {
                // The formatter gets the labels, the state and the no-reading text. joinToString
                // applies it to each selected channel.
                labelFormatter = new StateMachineLambda(labels, roomTrendDetailState, noReading, 27);
                composer.updateRememberedValue(labelFormatter);
            }
            // Each selected channel becomes one part of the summary, with parts separated by ", ".
            String summary = ListUtil.joinToString(selectedChannels, ", ", null, null, (ValueTransform) labelFormatter, 30);
            // The two branches use different group keys, so toggling between scrubbed and
            // unscrubbed keeps the slot table aligned.
            if (scrubTime == null) {
                composer.startReplaceableGroup(647028398);
            } else {
                composer.startReplaceableGroup(647028911);
                // The rooms_trend_scrub_state resource receives the time first and the channel
                // summary second.
                summary = StringResolver.resolveFormatted(R.string.rooms_trend_scrub_state, new Object[]{scrubTime, summary}, composer);
            }
            composer.endGroup(false);
            int count = scrub.count;
            int callbackBits = flags & 0x70;
            // The drag handler is rebuilt when the callback changed (callback bits 32) or the
            // state changed (state bits 4). The action handler below uses the same rule.
            int gestureInvalid = (callbackBits == 32 ? 1 : 0) | (stateBits != 4 ? 0 : 1);
            Object dragCallback = composer.rememberedValue();
            if (gestureInvalid != 0 || dragCallback == empty) {
                // Variant 0 of ScrubCallbacks is the drag handler and variant 1, below, is the
                // semantics action. Both wrap the caller's transform and the current state.
                dragCallback = new ScrubCallbacks(valueTransform, roomTrendDetailState, 0);
                composer.updateRememberedValue(dragCallback);
            }
            ValueTransform dragHandler = (ValueTransform) dragCallback;
            ModifierRoot root = Modifier.INSTANCE;
            Modifier gesture = GeometryUtils.scrubGesture(root, count, dragHandler);
            int actionInvalid = (callbackBits == 32 ? 1 : 0) | (stateBits != 4 ? 0 : 1);
            Object actionCallback = composer.rememberedValue();
            if (actionInvalid != 0 || actionCallback == empty) {
                actionCallback = new ScrubCallbacks(valueTransform, roomTrendDetailState, 1);
                composer.updateRememberedValue(actionCallback);
            }
            // The semantics combine the description, scrub state, summary and action handler on
            // top of the gesture modifier.
            Modifier chartModifier = GeometryUtils.scrubSemantics(gesture, description, scrub, summary, (ValueTransform) actionCallback, composer, 0);
            // Full width, clipped to a 16-unit rounded shape, with a 4.5% overlay background and a
            // 1-unit border at 9% alpha of a fixed ARGB colour using the same radius.
            Modifier frame = Event.border(Event.background(BorderStyle.clip(SizeModifier.fillWidth(root, 1.0F), DimensionFactory.rounded(16.0F)), ConstantsSource.withAlpha(0.045F, ConstantsSource.overlayBase), BorderStyle.rectangle), 1.0F,
                    ConstantsSource.withAlpha(0.09F, DividerRow.fromArgb(4290314192L)), DimensionFactory.rounded(16.0F));
            MeasurePolicy boxPolicy = BoxMeasure.boxPolicy(WindowBoundsProvider.chartAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(composer, frame);
            LayoutApplier layoutApplier = ChartStyles.textStyle;
            // On first insertion the node is created; on recomposition the existing node is
            // reused. The setter calls that follow fill in the policy, locals, key hash and
            // modifier, and the endGroup(true) after the chart branches closes this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutApplier);
            } else {
                composer.useNode();
            }
            HomeUiHelpers.update(ChartStyles.setPolicy, composer, boxPolicy);
            HomeUiHelpers.update(ChartStyles.setLocals, composer, locals);
            HomeUiHelpers.update(ChartStyles.setKeyHash, composer, Integer.valueOf(keyHash));
            HomeUiHelpers.applyIfChanged(composer, ChartStyles.applyKey);
            HomeUiHelpers.update(ChartStyles.setModifier, composer, boxModifier);
            SeriesKey singleSelection = roomTrendDetailState.getSingleSelection();
            // The first locale of the current configuration; it is a key for both the chart model
            // and the axis labels.
            Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).getLocales().get(0);
            if (singleSelection != null) {
                // One channel selected: detailed single-series chart
                composer.startReplaceableGroup(-1525214698);
                // The single-series model is rebuilt only when the windowed trend, the chosen
                // channel's ordinal or the locale changes.
                boolean modelInvalid = composer.changed(windowed) | composer.changed(singleSelection.ordinal()) | composer.changed(locale);
                Object model = composer.rememberedValue();
                if (modelInvalid || model == empty) {
                    String labelKey = singleSelection.labelKey;
                    List values = windowed.seriesFor(singleSelection);
                    long color = MapUtil.channelColor(singleSelection);
                    ChannelFormatter formatter = new ChannelFormatter(singleSelection, 1);
                    // Built from the channel's label key, its values in the window, its colour,
                    // the Last24h range, the window's timestamps and a per-channel formatter.
                    model = AppRuleImpl.createMetricChart(labelKey, values, color, historyRange, timestamps, formatter, null, null, locale, null, null, 1728);
                    composer.updateRememberedValue(model);
                }
                // 240 tall, with 8 units of padding on both axes placed before chartModifier in
                // the chain. The current scrub index is passed along to the chart.
                ButtonRow.singleChart((LineChartModel) model, CameraUpdateFactory.padding(root, 8.0F, 8.0F).then(chartModifier), scrub.index, 240.0F, MapUtil.channelColor(singleSelection), 0.0F, false, false, null, 0.0F,
                        false, false, false, null, null, null, composer, 3072, 0, 65504);
                composer.endGroup(false);
            } else {
                // When getSingleSelection gives null, all selected channels share one chart.
                composer.startReplaceableGroup(-1524412914);
                boolean axisInvalid = composer.changed(windowed) | composer.changed(locale);
                Object axis = composer.rememberedValue();
                if (axisInvalid || axis == empty) {
                    // Axis labels use the system default zone. Only the windowed trend and the
                    // locale are keys, so a zone change alone does not rebuild them.
                    ZoneId zone = ZoneId.systemDefault();
                    axis = Event.axisLabels(historyRange, timestamps, zone, locale);
                    composer.updateRememberedValue(axis);
                }
                List axisLabels = (List) axis;
                // Draws the selected channels of the windowed trend at the same 240 height, using
                // the scrub index and the remembered axis labels.
                MapUtil.multiChart(windowed, roomTrendDetailState.getSelectedChannels(), scrub.index, CameraUpdateFactory.padding(root, 8.0F, 8.0F).then(chartModifier), true, false, 240.0F, axisLabels, composer, 1597440, 32);
                composer.endGroup(false);
            }
            // Closes the bordered box node opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block re-invokes this composable with the same state,
        // callback and original changed bits.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RestartWithCallback(roomTrendDetailState, valueTransform, changed, 1);
        }
    }

    /**
     * Header row: a weighted column holding the room name and a window subtitle, then a close
     * button that calls callable2.
     */
    public static final void TrendDetail(RoomTrendDetailState roomTrendDetailState, Callable2 callable2, Composer composer, int changed) {
        composer.startRestartGroup(-1597322150);
        // Bits 4/2 mark whether the state changed and bits 32/16 whether the callback changed. The
        // skip check below uses the same 0x13/18 rule as TrendChart.
        int flags = changed | (composer.changed(roomTrendDetailState) ? 4 : 2) | (composer.changedInstance(callable2) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ModifierRoot root = Modifier.INSTANCE;
            Modifier fullWidth = SizeModifier.fillWidth(root, 1.0F);
            VerticalBias verticalBias = WindowBoundsProvider.centerVertically;
            // The row uses 10-unit spacing between children and centres them vertically.
            ClipShape rowPolicy = ClipShapeFactory.rowPolicy(new RoundedShapeConfig(10.0F, true, new CoroutineErrors(2)), verticalBias, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, fullWidth);
            LayoutApplier layoutApplier = ChartStyles.textStyle;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutApplier);
            } else {
                composer.useNode();
            }
            ComposerSlot setPolicy = ChartStyles.setPolicy;
            HomeUiHelpers.update(setPolicy, composer, rowPolicy);
            ComposerSlot setLocals = ChartStyles.setLocals;
            HomeUiHelpers.update(setLocals, composer, locals);
            ComposerSlot setKeyHash = ChartStyles.setKeyHash;
            HomeUiHelpers.update(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposerKey applyKey = ChartStyles.applyKey;
            HomeUiHelpers.applyIfChanged(composer, applyKey);
            ComposerSlot setModifier = ChartStyles.setModifier;
            // Title column takes the remaining row width
            WeightModifier weightModifier = HashBuilder.setModifierWithWeight(composer, rowModifier, setModifier, 1.0F, true);
            // The column uses 2-unit spacing and start alignment for the title and subtitle.
            ColumnPolicy columnPolicy = ColumnMeasure.columnPolicy(new RoundedShapeConfig(2.0F, true, new CoroutineErrors(2)), WindowBoundsProvider.start, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutApplier);
            } else {
                composer.useNode();
            }
            HomeUiHelpers.update(setPolicy, composer, columnPolicy);
            HomeUiHelpers.update(setLocals, composer, columnLocals);
            // updateKeyHash combines the key-hash update with the applyIfChanged step that the row
            // performs explicitly above.
            StringBuilders.updateKeyHash(columnHash, composer, setKeyHash, composer, applyKey);
            HomeUiHelpers.update(setModifier, composer, columnModifier);
            String str = roomTrendDetailState.trend.roomName;
            int styleDefaults = TextStyleFactory.defaults;
            // The title is 22sp bold, drawn in the primary text colour.
            TextStyleSpec titleStyle = TextStyleFactory.textStyle(HomeUiHelpers.sp(22), FontWeight.Bold, 1.26F, 0L, 24);
            long textColor = ColorTokens.textPrimary;
            ContentSurface.StyledText(str, null, textColor, null, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110586);
            // Window ordinals 0, 1 and 2 select the 6h, 12h and 24h labels respectively.
            int iOrdinal = roomTrendDetailState.window.ordinal();
            int windowLabel;
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        Logger.unreachable();
                        return;
                    }
                    windowLabel = R.string.rooms_trend_window_24h;
                } else {
                    windowLabel = R.string.rooms_trend_window_12h;
                }
            } else {
                windowLabel = R.string.rooms_trend_window_6h;
            }
            // The window label is inserted into the detail subtitle format.
            String subtitle = StringResolver.resolveFormatted(R.string.rooms_trend_detail_subtitle, new Object[]{StringResolver.stringResource(windowLabel, composer)}, composer);
            TextStyleSpec subtitleStyle = TextStyleFactory.textStyle(HomeUiHelpers.sp(11), FontWeight.SemiBoldAlias, 1.26F, 0L, 24);
            ContentSurface.StyledText(subtitle, null, ConstantsSource.withAlpha(0.5F, textColor), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
            // Closes the title column; the close button follows as the row's next child.
            composer.endGroup(true);
            // The same text labels the button's semantics and its click action.
            String closeLabel = StringResolver.stringResource(R.string.rooms_trend_close, composer);
            Modifier closeSize = SizeModifier.size(root, 48.0F);
            boolean labelChanged = composer.changed(closeLabel);
            Object semantics = composer.rememberedValue();
            // The semantics lambda is recreated only when the label text changes.
            if (labelChanged || semantics == ComposerEmptyMarker.EMPTY) {
                semantics = new SemanticsLabelLambda(19, closeLabel);
                composer.updateRememberedValue(semantics);
            }
            // A 48-unit box is the touch target; callable2 runs on click.
            Modifier closeButton = ClickableHelper.clickable(PointerInput.semantics(closeSize, false, (ValueTransform) semantics), false, closeLabel, new ClickableOptions(0), callable2, 9);
            BiasAlignment2D center = WindowBoundsProvider.Center;
            MeasurePolicy buttonPolicy = BoxMeasure.boxPolicy(center, false);
            int buttonHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext buttonLocals = composer.currentCompositionLocalMap();
            Modifier buttonModifier = ComposedModifiers.materialize(composer, closeButton);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutApplier);
            } else {
                composer.useNode();
            }
            HomeUiHelpers.update(setPolicy, composer, buttonPolicy);
            HomeUiHelpers.update(setLocals, composer, buttonLocals);
            StringBuilders.updateKeyHash(buttonHash, composer, setKeyHash, composer, applyKey);
            HomeUiHelpers.update(setModifier, composer, buttonModifier);
            // Inside the 48-unit target, a 30-unit circle carries a 6% overlay background and
            // centres a 14-unit icon at 70% alpha.
            Modifier circle = Event.background(BorderStyle.clip(SizeModifier.size(root, 30.0F), DimensionFactory.circleShape), ConstantsSource.withAlpha(0.06F, ConstantsSource.overlayBase), BorderStyle.rectangle);
            MeasurePolicy circlePolicy = BoxMeasure.boxPolicy(center, false);
            int circleHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext circleLocals = composer.currentCompositionLocalMap();
            Modifier circleModifier = ComposedModifiers.materialize(composer, circle);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutApplier);
            } else {
                composer.useNode();
            }
            HomeUiHelpers.update(setPolicy, composer, circlePolicy);
            HomeUiHelpers.update(setLocals, composer, circleLocals);
            StringBuilders.updateKeyHash(circleHash, composer, setKeyHash, composer, applyKey);
            HomeUiHelpers.update(setModifier, composer, circleModifier);
            ImageVector closeIcon = ClickableHelper.closeIcon();
            long iconColor = ConstantsSource.withAlpha(0.7F, textColor);
            IconKt.Icon(closeIcon, null, SizeModifier.size(root, 14.0F), iconColor, composer, 432, 0);
            // These three closes end the circle, the button box and the header row, in reverse
            // order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The block re-runs TrendDetail with the same state, callback and changed bits.
            recomposeScope.block = new ComposeContentLambda2(changed, 7, roomTrendDetailState, callable2);
        }
    }

    /**
     * One toggle cell per SeriesKey entry, in enum order, whether shown or hidden. Each cell
     * describes its current reading and forwards a click for that channel to valueTransform.
     */
    public static final void ChannelToggles(RoomTrendDetailState roomTrendDetailState, ValueTransform valueTransform, Composer composer, int changed) {
        composer.startRestartGroup(-1839837780);
        // Same change-bit layout as the other composables: 4/2 for the state, 32/16 for the
        // callback.
        int flags = (composer.changed(roomTrendDetailState) ? 4 : 2) | changed | (composer.changedInstance(valueTransform) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The strings are resolved once, before the loop, and shared by every cell.
            String shownText = StringResolver.stringResource(R.string.rooms_trend_channel_shown, composer);
            String hiddenText = StringResolver.stringResource(R.string.rooms_trend_channel_hidden, composer);
            String toggleHint = StringResolver.stringResource(R.string.rooms_trend_channel_toggle_hint, composer);
            String noReading = StringResolver.stringResource(R.string.rooms_trend_no_reading, composer);
            String noReadingShort = StringResolver.stringResource(R.string.rooms_trend_no_reading_short, composer);
            Modifier fullWidth = SizeModifier.fillWidth(Modifier.INSTANCE, 1.0F);
            ClipShape rowPolicy = ClipShapeFactory.rowPolicy(new RoundedShapeConfig(8.0F, true, new CoroutineErrors(2)), WindowBoundsProvider.centerVertically, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, fullWidth);
            LayoutApplier layoutApplier = ChartStyles.textStyle;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutApplier);
            } else {
                composer.useNode();
            }
            HomeUiHelpers.update(ChartStyles.setPolicy, composer, rowPolicy);
            HomeUiHelpers.update(ChartStyles.setLocals, composer, locals);
            HomeUiHelpers.update(ChartStyles.setKeyHash, composer, Integer.valueOf(keyHash));
            HomeUiHelpers.applyIfChanged(composer, ChartStyles.applyKey);
            HomeUiHelpers.update(ChartStyles.setModifier, composer, rowModifier);
            // A replaceable group around the loop contains the slots whose count depends on the
            // number of entries.
            composer.startReplaceableGroup(-1428906855);
            List channels = SeriesKey.entries;
            IndexedIterator iterator = new IndexedIterator(0, channels);
            while (iterator.hasNext()) {
                SeriesKey seriesKey = (SeriesKey) iterator.next();
                // A channel counts as shown when the state's selected set contains it.
                boolean visible = roomTrendDetailState.selected.contains(seriesKey);
                String label = GeometryUtils.localizedLabel(seriesKey.labelKey, composer);
                Number value = roomTrendDetailState.getValueFor(seriesKey);
                // A null value gives a null formatted text. The description then uses the long
                // no-reading string, while the cell content receives the short one.
                String formatted = value != null ? seriesKey.formatValue(value.doubleValue()) : null;
                // For example, label L with formatted value 21.5 gives "L 21.5".
                String description = StringBuilders.concat(label, " ", formatted == null ? noReading : formatted);
                String stateText;
                if (visible) {
                    stateText = shownText;
                } else {
                    stateText = hiddenText;
                }
                // Every cell has weight 1 and fills an equal share of the row, with a height
                // constraint.
                Modifier cell = SizeModifier.heightIn(0.0F, 48.0F, 1, new WeightModifier(1.0F, true));
                boolean textChanged = composer.changed(description) | composer.changed(stateText);
                Object semantics = composer.rememberedValue();
                EmptySentinel empty = ComposerEmptyMarker.EMPTY;
                if (textChanged || semantics == empty) {
                    // The cell's semantics carry the description and the shown/hidden state text.
                    semantics = new DialogTextSetter(description, stateText, 3);
                    composer.updateRememberedValue(semantics);
                }
                Modifier described = PointerInput.semantics(cell, true, (ValueTransform) semantics);
                ClickableOptions role = new ClickableOptions(2);
                // The click lambda is rebuilt when the callback changed (bits 32) or the channel
                // at this loop position changed ordinal.
                boolean clickChanged = (flags & 0x70) == 32 | composer.changed(seriesKey.ordinal());
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    // Carries the caller's transform and this cell's channel.
                    onClick = new TaskRunnable(17, valueTransform, seriesKey);
                    composer.updateRememberedValue(onClick);
                }
                // Shown cells get a 5% background and a 40%-alpha border in the channel colour;
                // hidden cells get 2% and 12%.
                SurfaceComposable.surface(ClickableHelper.clickable(described, false, toggleHint, role, (Callable2) onClick, 9), DimensionFactory.rounded(12.0F), ConstantsSource.withAlpha(visible ? 0.05F : 0.02F, ConstantsSource.overlayBase), 0L,
                        0.0F, 0.0F, ContentRenderer.borderStroke(1.0F, ConstantsSource.withAlpha(visible ? 0.4F : 0.12F, MapUtil.channelColor(seriesKey))),
                        ComposableLambdaFactory.rememberLambda(967938115, new ForecastRowLambda(formatted, noReadingShort, visible, seriesKey, label), composer), composer, 12582912, 56);
            }
            // Closes the loop group, then the row node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RestartWithCallback(roomTrendDetailState, valueTransform, changed, 0);
        }
    }

    /**
     * Entry composable: restores the window and channel selection, builds the shared detail state
     * with the scrub at the newest sample, and shows the dialog that onClose dismisses.
     */
    public static final void TrendScreen(RoomTrend history, Callable2 onClose, Composer composer, int changed) {
        composer.startRestartGroup(-1086506781);
        int flags = changed | (composer.changed(history) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The saved selection is keyed by the device id and restored through scrubSaver.
            Object[] inputs = {history.deviceId};
            Object initial = composer.rememberedValue();
            EmptySentinel empty = ComposerEmptyMarker.EMPTY;
            // The default-selection initializer is remembered once, with no keys.
            if (initial == empty) {
                initial = new DefaultSelection(12);
                composer.updateRememberedValue(initial);
            }
            Callable2 initializer = (Callable2) initial;
            StateValue selection = MediaTypeExtensionsKt.rememberSaved(inputs, RoomsTrendUi.scrubSaver, initializer, composer, 384);
            // The state holder is rebuilt only when history changes (bits 4). The selection is
            // read only while building it, so a change in selection alone does not rebuild it
            // here.
            int stateInvalid = (flags & 0xe) == 4 ? 1 : 0;
            Object stateHolder = composer.rememberedValue();
            if (stateInvalid != 0 || stateHolder == empty) {
                // The saved value is a pair: first the window, second the set of channels.
                TrendQuery trendQuery = (TrendQuery) ((ErrorCodeEntry) selection.getValue()).first;
                Set channels = (Set) ((ErrorCodeEntry) selection.getValue()).second;
                int size = history.withRecentHours(trendQuery).timestamps.size();
                // Scrub starts at the newest sample, or nowhere when there is no data
                Integer lastIndex = size == 0 ? null : Integer.valueOf(size - 1);
                // For 30 samples this gives ScrubState(30, 29); for none, ScrubState(0, null).
                ScrubState scrub = new ScrubState(size, lastIndex);
                // The detail state is wrapped in mutable state so that content reading it
                // recomposes on change.
                stateHolder = StateFactory.mutableStateOf(new RoomTrendDetailState(history, trendQuery, channels, scrub));
                composer.updateRememberedValue(stateHolder);
            }
            BooleanState detailState = (BooleanState) stateHolder;
            // The shift moves onClose's bits (4–6) into the dialog's first-argument bits (1–3).
            // For example, 32 becomes 4 after shifting by 3 and masking with 0xe.
            DialogHost.dialog(onClose, null, null, 0.0F, false, null, ColorTokens.background, ColorTokens.textPrimary, 0L, null, null, null,
                    ComposableLambdaFactory.rememberLambda(1593217477, new AirQualityCards(onClose, detailState, selection, 7), composer), composer, flags >> 3 & 0xe, 7998);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ComposeContentLambda2(changed, 9, history, onClose);
        }
    }

    /**
     * Shows the formatted scrub time followed by a middle dot and the scrub hint, or the hint
     * alone when no valid scrub time exists.
     */
    public static final void ScrubHint(RoomTrendDetailState roomTrendDetailState, Composer composer, int changed) {
        composer.startRestartGroup(-348669772);
        int flags = changed | (composer.changed(roomTrendDetailState) ? 4 : 2);
        // There is only one argument, so the mask is 3 and the skip value is 2.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Number scrubIndex = roomTrendDetailState.scrub.index;
            Instant instant;
            if (scrubIndex != null) {
                int intValue = scrubIndex.intValue();
                // The same timestamp lookup as TrendChart; an out-of-range index yields null.
                instant = (Instant) ListUtil.getOrNull(roomTrendDetailState.trend.withRecentHours(roomTrendDetailState.window).timestamps, intValue);
            } else {
                instant = null;
            }
            String hint;
            if (instant != null) {
                composer.startReplaceableGroup(-1990130961);
                // The time uses the Last24h format, joined to the hint by a spaced middle dot.
                hint = HybridHelpers.formatTimestamp(HistoryRange.Last24h, instant, null, 12) + " \u00b7 " + StringResolver.stringResource(R.string.rooms_trend_scrub_hint, composer);
                composer.endGroup(false);
            } else {
                // Without a time, the hint is resolved inside its own group under a different key.
                hint = StringBuilders.groupedString(composer, -1989970009, R.string.rooms_trend_scrub_hint, composer, false);
            }
            int styleDefaults = TextStyleFactory.defaults;
            // Small semibold text at 45% of the primary text colour.
            TextStyleSpec hintStyle = TextStyleFactory.textStyle(TextStyleFactory.smallSize, FontWeight.SemiBoldAlias, 1.26F, 0L, 8);
            ContentSurface.StyledText(hint, null, ConstantsSource.withAlpha(0.45F, ColorTokens.textPrimary), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RestartWithValue(changed, 11, roomTrendDetailState);
        }
    }

    /**
     * A pill track with one selectable option per TrendQuery entry. The option equal to trendQuery
     * is highlighted, and a tap passes that option to valueTransform.
     */
    public static final void WindowSelector(TrendQuery trendQuery, ValueTransform valueTransform, Composer composer, int changed) {
        RectShape rectangle = BorderStyle.rectangle;
        composer.startRestartGroup(-826645001);
        // Change detection uses the window's ordinal rather than the instance.
        int flags = changed | (composer.changed(trendQuery.ordinal()) ? 4 : 2) | (composer.changedInstance(valueTransform) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            String selectorLabel = StringResolver.stringResource(R.string.rooms_trend_window_selector, composer);
            Modifier fullWidth = SizeModifier.fillWidth(Modifier.INSTANCE, 1.0F);
            boolean labelChanged = composer.changed(selectorLabel);
            Object semantics = composer.rememberedValue();
            EmptySentinel empty = ComposerEmptyMarker.EMPTY;
            if (labelChanged || semantics == empty) {
                semantics = new SemanticsLabelLambda(20, selectorLabel);
                composer.updateRememberedValue(semantics);
            }
            // The track gets selectable-group semantics with the selector label, a fully rounded
            // 999 radius, a 5% background, an outline border and 3 units of inner padding.
            Modifier track = CameraUpdateFactory.paddingAll(Event.border(Event.background(BorderStyle.clip(GroupModifiers.selectableGroup(PointerInput.semantics(fullWidth, false, (ValueTransform) semantics)), DimensionFactory.rounded(999.0F)), ConstantsSource.withAlpha(0.05F, ConstantsSource.overlayBase), rectangle),
                    1.0F, ColorTokens.outline, DimensionFactory.rounded(999.0F)), 3.0F);
            ClipShape rowPolicy = ClipShapeFactory.rowPolicy(new RoundedShapeConfig(3.0F, true, new CoroutineErrors(2)), WindowBoundsProvider.centerVertically, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, track);
            LayoutApplier layoutApplier = ChartStyles.textStyle;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutApplier);
            } else {
                composer.useNode();
            }
            HomeUiHelpers.update(ChartStyles.setPolicy, composer, rowPolicy);
            HomeUiHelpers.update(ChartStyles.setLocals, composer, locals);
            HomeUiHelpers.update(ChartStyles.setKeyHash, composer, Integer.valueOf(keyHash));
            HomeUiHelpers.applyIfChanged(composer, ChartStyles.applyKey);
            HomeUiHelpers.update(ChartStyles.setModifier, composer, rowModifier);
            composer.startReplaceableGroup(-1815547443);
            List windows = TrendQuery.entries;
            IndexedIterator iterator = new IndexedIterator(0, windows);
            while (iterator.hasNext()) {
                TrendQuery option = (TrendQuery) iterator.next();
                boolean isSelected;
                // Only the option equal to the current window is marked selected.
                if (option == trendQuery) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                // Each pill has weight 1 and a height constraint; the selected one gets a 16%
                // accent background.
                Modifier pill = Event.background(BorderStyle.clip(SizeModifier.heightIn(0.0F, 42.0F, 1, new WeightModifier(1.0F, true)), DimensionFactory.rounded(999.0F)),
                        isSelected ? ConstantsSource.withAlpha(0.16F, ColorTokens.accent) : ConstantsSource.none, rectangle);
                ClickableOptions role = new ClickableOptions(3);
                // Rebuilt when the callback changed (bits 32) or the option at this loop position
                // changed.
                boolean clickChanged = (flags & 0x70) == 32 | composer.changed(option.ordinal());
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new TaskRunnable(16, valueTransform, option);
                    composer.updateRememberedValue(onClick);
                }
                // selectable reports the pill's selected state, with role 3, and runs the
                // remembered click.
                Modifier selectable = SelectableModifier.selectable(pill, isSelected, role, (Callable2) onClick);
                MeasurePolicy boxPolicy = BoxMeasure.boxPolicy(WindowBoundsProvider.center, false);
                int optionHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext optionLocals = composer.currentCompositionLocalMap();
                Modifier optionModifier = ComposedModifiers.materialize(composer, selectable);
                LayoutApplier optionFactory = ChartStyles.textStyle;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(optionFactory);
                } else {
                    composer.useNode();
                }
                HomeUiHelpers.update(ChartStyles.setPolicy, composer, boxPolicy);
                HomeUiHelpers.update(ChartStyles.setLocals, composer, optionLocals);
                HomeUiHelpers.update(ChartStyles.setKeyHash, composer, Integer.valueOf(optionHash));
                HomeUiHelpers.applyIfChanged(composer, ChartStyles.applyKey);
                HomeUiHelpers.update(ChartStyles.setModifier, composer, optionModifier);
                // The same ordinal mapping as the header subtitle: 0, 1, 2 give 6h, 12h, 24h.
                int iOrdinal = option.ordinal();
                int windowLabel;
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        if (iOrdinal != 2) {
                            Logger.unreachable();
                            return;
                        }
                        windowLabel = R.string.rooms_trend_window_24h;
                    } else {
                        windowLabel = R.string.rooms_trend_window_12h;
                    }
                } else {
                    windowLabel = R.string.rooms_trend_window_6h;
                }
                String optionLabel = StringResolver.stringResource(windowLabel, composer);
                int styleDefaults = TextStyleFactory.defaults;
                TextStyleSpec optionStyle = TextStyleFactory.textStyle(HomeUiHelpers.sp(12), FontWeight.ExtraBold, 1.26F, 0L, 24);
                // Selected text uses the accent colour; the others use 55% of the primary text
                // colour.
                ContentSurface.StyledText(optionLabel, null, isSelected ? ColorTokens.accent : ConstantsSource.withAlpha(0.55F, ColorTokens.textPrimary), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, optionStyle,
                        composer, 0, 0, 131066);
                // Closes this option's box node.
                composer.endGroup(true);
            }
            // Closes the loop group, then the track row.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The block re-runs WindowSelector with the same window, callback and changed bits.
            recomposeScope.block = new ComposeContentLambda2(changed, 8, trendQuery, valueTransform);
        }
    }
}
