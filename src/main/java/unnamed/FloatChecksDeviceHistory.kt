/*
 * Draws the history section for a removed device. It starts with a summary line of sample count,
 * range and last update time. With no samples it adds an empty message and returns early.
 * Otherwise it adds a row of clickable metric labels, a chart of the chosen metric, and lines for
 * the latest value and the sample count. The chart model, click handlers and semantics lambdas are
 * kept in remembered slots and rebuilt only when their keyed inputs change. The restart scope gets
 * a DeviceHistorySectionRestart so the section can recompose on its own.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import com.caldevik.app.R
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import unnamed.ClickableOptions as pj4
import unnamed.DeviceHistoryMetric as kr
import unnamed.Errors as qr
import unnamed.MobileTelemetrySample as xb3
import unnamed.RemovedDevice as vg4
import unnamed.RemovedHistoryLoaded as nr
import unnamed.RoundedShapeConfig as ur

// A removed device's history section.

fun DeviceHistorySection(
    deviceHistory: nr,
    latestState: vg4,
    metric: kr,
    selectMetric: ValueTransform,
    composer: Composer,
    changed: Int,
) {
    val history = deviceHistory.c
    composer.startRestartGroup(1765644718)
    // dirty adds one bit per parameter to changed: 4, 32 or 256 when deviceHistory, latestState or
    // metric's ordinal changed, and 2, 16 or 128 otherwise. Later tests of (dirty and 0x380) ==
    // 256 read the metric bit. Metric is compared by ordinal, so the same enum entry counts as
    // unchanged.
    val dirty = changed or (if (composer.changed(deviceHistory)) 4 else 2) or (if (composer.changedInstance(latestState)) 32 else 16) or
        (if (composer.changed(metric.ordinal)) 256 else 128)
    // The body is skipped only when the masked bits equal 1170: bit 1 clear and bits 2, 16, 128
    // and 1024 set. A change in any checked parameter clears one of those bits, so the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val range = deviceHistory.b
        val samples = history.d
        val sampleCount = samples.size
        val sampleCountText =
            StringResolver.resolvePlural(R.plurals.device_lifecycle_history_samples, sampleCount, arrayOf<Any?>(samples.size), composer)
        val rangeRes =
            when (range.ordinal) {
                0 -> R.string.device_lifecycle_history_range_24h
                1 -> R.string.device_lifecycle_history_range_7d
                2 -> R.string.device_lifecycle_history_range_30d
                else -> throw NoWhenBranchMatchedException()
            }
        val rangeLabelText = StringResolver.stringResource(rangeRes, composer)
        // Without latestState.e the updated part is empty, so the summary ends with " · " and
        // nothing after it.
        val updatedText =
            latestState.e
                ?.atZone(ZoneId.systemDefault())
                ?.format(
                    DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT),
                ) ?: ""
        // The summary joins count, range label and update time with middle dots, in that order.
        ContentSurface.StyledText("$sampleCountText \u00b7 $rangeLabelText \u00b7 $updatedText", null, ColorTokens.onSurfaceVariant, null, HomeUiHelpers.sp(12), null,
            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
        // An empty sample list shows only the summary and the empty message, then returns early.
        // scope.d is set here, with 0, because the end of the function is not reached.
        if (history.d.isEmpty()) {
            composer.startReplaceableGroup(-142162472)
            ContentSurface.StyledText(StringResolver.stringResource(R.string.device_lifecycle_history_empty, composer), null, CardColors.mutedText, null, HomeUiHelpers.sp(12), null,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
            composer.endGroup(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DeviceHistorySectionRestart(deviceHistory, latestState, metric, selectMetric, changed, 0)
            }
            return
        }
        // This empty group matches the one opened in the empty-list branch, so both paths open a
        // replaceable group at this point.
        composer.startReplaceableGroup(-142012556)
        composer.endGroup(false)
        // Row of selectable metric labels.
        val rowPolicy = ClipShapeFactory.create(ur(12.0f, true, qr(2)), Alignments.CenterVertically, composer, 6)
        val compositeKey = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val modifierRoot = Modifier.INSTANCE
        val materialized = ComposedModifiers.materialize(composer, modifierRoot)
        val constructor = ComposerSlots.APPLIER
        // A node is created on first composition (inserting) and reused afterwards. The
        // updateIfChanged calls then write only values that differ.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, rowPolicy)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, compositeKey)
        ComposeRuntimeHelper.addSideEffect(composer, ComposerSlots.EffectKey)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized)
        composer.startReplaceableGroup(1850318571)
        val entries = j0(0, kr.k)
        val empty = ComposerEmptyMarker.EMPTY
        while (entries.hasNext()) {
            // Each item of the iterator from j0 is cast to kr and drawn as one label.
            val candidate = entries.next() as kr
            val label = metricLabel(candidate, composer)
            // Only the selected metric uses its own colour from b(). Every other label uses the
            // muted text colour.
            val color = if (candidate == metric) candidate.b() else CardColors.mutedText
            val fontSize = HomeUiHelpers.sp(12)
            val weight = FontWeight.j
            val sizeModifier = SizeModifier.minHeight(48.0f, 2, modifierRoot)
            val role = pj4(0)
            val candidateChanged = composer.changed(candidate.ordinal)
            // Each label's click handler is remembered in its own slot and rebuilt only when that
            // candidate's ordinal changes.
            var onClick = composer.rememberedValue()
            if (candidateChanged || onClick === empty) {
                onClick = SettingsPageClick(25, selectMetric, candidate)
                composer.updateRememberedValue(onClick)
            }
            val clickable = ClickableHelper.clickable(sizeModifier, false, null, role, onClick as Callable2, 11)
            // The semantics lambda depends on whether candidate is the selected metric, so the
            // metric field is part of its key.
            val semanticsChanged = composer.changed(label) or composer.changed(candidate.ordinal) or ((dirty and 0x380) == 256)
            var semantics = composer.rememberedValue()
            if (semanticsChanged || semantics === empty) {
                semantics = wt4(label, candidate, metric, 5)
                composer.updateRememberedValue(semantics)
            }
            ContentSurface.StyledText(label, PaddingModifier.paddingAxes(0.0f, 14.0f, 1, PointerInput.semantics(clickable, false, semantics as ValueTransform)), color, null, fontSize,
                weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056)
        }
        composer.endGroup(false)
        composer.endGroup(true)
        // The chart is rebuilt when samples, the metric field or range.ordinal changes. Zone and
        // locale are read only at that point, so a change to either alone keeps the old chart.
        val chartChanged = composer.changed(samples) or ((dirty and 0x380) == 256) or composer.changed(range.ordinal)
        var chartSlot = composer.rememberedValue()
        if (chartChanged || chartSlot === empty) {
            val zone = ZoneId.systemDefault()
            val locale = Locale.getDefault()
            // values keeps one entry per sample, nulls included, so it lines up index by index
            // with the timestamps list built below.
            val values = samples.map { metric.c(it as xb3) }
            // Fewer than two non-null values gives a null chart, which shows the not-enough
            // message instead. Samples without a timestamp are placed at Instant.EPOCH.
            val valueCount = values.count { it != null }
            chartSlot =
                if (valueCount < 2) {
                    null
                } else {
                    val timestamps = samples.map { (it as xb3).a ?: Instant.EPOCH }
                    // The chart gets values and timestamps as parallel lists of equal length, plus
                    // the zone and locale read above.
                    HistoryCharts.of(metric.f, values, metric.b(), range, timestamps, metric::a, null, zone, locale, null, null,
                        1600)
                }
            // A null result is remembered too, so the count is not redone until a key changes.
            composer.updateRememberedValue(chartSlot)
        }
        val chartModel = chartSlot as HistoryChart?
        val latestValue = samples.asReversed().firstNotNullOfOrNull { metric.c(it as xb3) }
        // latestValue is the last sample with a non-null value for this metric, which is not
        // necessarily the last sample.
        val latestValueText = if (latestValue != null) "${metric.a(latestValue.toDouble())} ${metric.g}" else null
        val totalSamples = samples.size
        val metricLabelText = metricLabel(metric, composer)
        val totalSamplesArg = samples.size
        val historyValueText: String
        // For metric values [410, 420, null], latestValue is 420, and latestValueText is
        // metric.a(420.0), a space and metric.g. With only nulls it is null, and the
        // no-measurement string is used.
        if (latestValueText == null) {
            historyValueText =
                StringBuilders.stringResource(composer, 272549978, R.string.device_lifecycle_no_measurement, composer, false)
        } else {
            composer.startReplaceableGroup(272549668)
            composer.endGroup(false)
            historyValueText = latestValueText
        }
        // The plural count is the total number of samples, including those with no value for this
        // metric.
        val chartDescription =
            StringResolver.resolvePlural(
                R.plurals.device_lifecycle_history_chart_description,
                totalSamples,
                arrayOf<Any?>(metricLabelText, totalSamplesArg, historyValueText),
                composer,
            )
        // A null chart, from fewer than two values, shows the not-enough message in place of the
        // chart.
        if (chartModel == null) {
            composer.startReplaceableGroup(-140777950)
            ContentSurface.StyledText(StringResolver.stringResource(R.string.device_lifecycle_history_not_enough, composer), null, CardColors.mutedText, null, HomeUiHelpers.sp(12),
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(-140627724)
            // The chart's semantics lambda is remembered and rebuilt only when the description
            // text changes.
            val descriptionChanged = composer.changed(chartDescription)
            var chartSemantics = composer.rememberedValue()
            if (descriptionChanged || chartSemantics === empty) {
                chartSemantics = cw4(2, chartDescription)
                composer.updateRememberedValue(chartSemantics)
            }
            HistoryChartRenderer.render(chartModel, PointerInput.semantics(modifierRoot, false, chartSemantics as ValueTransform), null, 150.0f, 0L, 0.0f, false,
                false, null, 0.0f, false, false, false, null, null, null, composer, 3072, 0, 65524)
            composer.endGroup(false)
        }
        val latestMetricLabel = metricLabel(metric, composer)
        val latestText: String
        // This repeats the choice made for historyValueText, under separate group keys, because
        // each stringResource call sits in its own group.
        if (latestValueText == null) {
            latestText = StringBuilders.stringResource(composer, 272566362, R.string.device_lifecycle_no_measurement, composer, false)
        } else {
            composer.startReplaceableGroup(272566052)
            composer.endGroup(false)
            latestText = latestValueText
        }
        ContentSurface.StyledText(StringResolver.stringResource(R.string.device_lifecycle_latest_metric, arrayOf<Any?>(latestMetricLabel, latestText), composer),
            null, CardColors.mutedText, null, HomeUiHelpers.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
        // This line counts all samples again, not only those with a value for the metric.
        ContentSurface.StyledText(StringResolver.stringResource(R.string.device_lifecycle_history_qualified, arrayOf<Any?>(samples.size), composer), null,
            ColorTokens.onSurfaceVariant, null, HomeUiHelpers.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
    } else {
        composer.skipToGroupEnd()
    }
    // This is reached after a non-empty list or a skipped body. The restart block set here passes
    // 1 where the early return passed 0.
    val scope = composer.endRestartGroup() ?: return
    scope.block = DeviceHistorySectionRestart(deviceHistory, latestState, metric, selectMetric, changed, 1)
}
