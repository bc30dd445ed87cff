/*
 * Turns a batch of telemetry samples into a history screen state. Samples without a received
 * timestamp are dropped. The rest feed one series per air-quality channel, each with its latest
 * non-null value, its current level and the points where its level changed, plus separate PM1.0
 * and PM4.0 series. A range key carried by the data can replace the requested range. The result is
 * HistoryLoaded when at least one timestamped sample exists, and HistoryEmpty otherwise.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class AirQualityHistory {
    public static final AirQualityHistory INSTANCE = new AirQualityHistory();

    /**
     * The eight channels that every loaded result carries a series for; a requested channel
     * outside this list is treated as co2.
     */
    public static final List HISTORY_CHANNELS = ChannelLookup.listOf(
            new String[]{"temperature", "humidity", "co2", "iaq", "voc", "nox", "pm25", "pm10"});

    /**
     * Requires request, data and request.range to be non-null: each getClass call throws
     * NullPointerException on null before any work is done.
     */
    public static StateProvider3 buildHistory(HistoryRequest request, HistoryData data) {
        request.getClass();
        data.getClass();
        String selectedChannel = request.selectedChannel;
        HistoryRange range = request.range;
        range.getClass();
        List duration = data.readings;
        ArrayList arrayList = new ArrayList();
        // Pairs each sample with its received time. Samples whose tsReceived is null are left out
        // here and only counted later, as the dropped total passed to HistorySeries.
        for (MobileTelemetrySample sample : (List<MobileTelemetrySample>) duration) {
            Instant instant = sample.tsReceived;
            ErrorCodeEntry element = instant != null ? new ErrorCodeEntry(instant, sample) : null;
            if (element != null) {
                arrayList.add(element);
            }
        }
        HistorySeries historySeries = null;
        // With no timestamped sample left, historySeries stays null and the method returns
        // HistoryEmpty.
        if (!arrayList.isEmpty()) {
            List pmFilteredReadings = arrayList;
            ArrayList destinationCollection = new ArrayList<>(CollectionSizes.mappedSize(pmFilteredReadings, 10));
            Iterator readingIterator = pmFilteredReadings.iterator();
            while (readingIterator.hasNext()) {
                // Timestamps keep the input order of the samples; nothing here sorts them.
                destinationCollection.add(((ErrorCodeEntry) readingIterator.next()).first);
            }
            List timestamps = destinationCollection;

            List channelKeys = HISTORY_CHANNELS;
            // Unknown channels fall back to CO2.
            if (!channelKeys.contains(selectedChannel)) {
                selectedChannel = "co2";
            }

            ArrayList destinationCollection2 = new ArrayList<>(CollectionSizes.mappedSize(channelKeys, 10));
            for (String channel : (List<String>) channelKeys) {
                // Holds one point per timestamped sample even when the channel value is null, so
                // every channel series lines up index for index with timestamps.
                ArrayList readings = new ArrayList<>(CollectionSizes.mappedSize(pmFilteredReadings, 10));
                for (Iterator iterator6 = pmFilteredReadings.iterator(); iterator6.hasNext(); ) {
                    ErrorCodeEntry errorCodeEntry2 = (ErrorCodeEntry) iterator6.next();
                    Instant instant2 = (Instant) errorCodeEntry2.first;
                    MobileTelemetrySample sample2 = (MobileTelemetrySample) errorCodeEntry2.second;
                    Double d = null;
                    switch (channel) {
                        case "temperature" -> d = sample2.temperatureC;
                        case "humidity" -> d = sample2.humidityPct;
                        case "co2" -> d = sample2.co2Ppm;
                        case "iaq" -> d = sample2.iaq;
                        case "voc" -> d = sample2.vocIndex;
                        case "nox" -> d = sample2.noxIndex;
                        case "pm25" -> d = sample2.pm2p5;
                        case "pm10" -> d = sample2.pm10p0;
                        default -> {
                        }
                    }
                    readings.add(new ErrorCodeEntry(instant2, d));
                }
                // Walks the series backwards to the last point with a non-null value. If the
                // channel has no value at all, the result is null, and so are the latest value,
                // time and level below.
                ListIterator lastErrorCode22 = readings.listIterator(readings.size());
                Object element2;
                do {
                    if (!lastErrorCode22.hasPrevious()) {
                        element2 = null;
                        break;
                    }
                    element2 = lastErrorCode22.previous();
                } while (((ErrorCodeEntry) element2).second == null);
                ErrorCodeEntry errorCodeEntry3 = (ErrorCodeEntry) element2;

                channel.getClass();
                ChannelUnit chUnit;
                switch (channel) {
                    case "temperature" -> chUnit = ChannelUnit.Celsius;
                    case "humidity" -> chUnit = ChannelUnit.Percent;
                    case "co2" -> chUnit = ChannelUnit.Ppm;
                    case "iaq", "voc", "nox" -> chUnit = ChannelUnit.Index;
                    case "pm25", "pm10" -> chUnit = ChannelUnit.MicrogramsPerCubicMetre;
                    default -> {
                        // Reached only for a name outside HISTORY_CHANNELS; the method then calls
                        // CoroutineErrors.fail and returns null instead of a state.
                        CoroutineErrors.fail("Not a history channel: ".concat(channel));
                        return null;
                    }
                }
                List levels = ChannelLevel.LEVELS;
                ChannelLevel level = ChannelLookup.levelFor(channel, errorCodeEntry3 != null ? (Double) errorCodeEntry3.second : null);
                Double d2 = errorCodeEntry3 != null ? (Double) errorCodeEntry3.second : null;
                Instant instant3 = errorCodeEntry3 != null ? (Instant) errorCodeEntry3.first : null;
                ArrayList destinationCollection5 = new ArrayList();
                List crossings = destinationCollection5;
                // These hold the level, value and time of the previous non-null point. A crossing
                // is recorded only once a previous point exists, so the first value never produces
                // one.
                ChannelLevel channelLevel = null;
                double value = 0.0;
                Instant instant4 = null;

                for (Object pointObject : readings) {
                    ErrorCodeEntry errorCodeEntry4 = (ErrorCodeEntry) pointObject;
                    Instant instant5 = (Instant) errorCodeEntry4.first;
                    Double reading = (Double) errorCodeEntry4.second;
                    // Null readings are skipped without resetting the previous point, so a change
                    // across a gap is still reported as one crossing between the two surrounding
                    // values.
                    if (reading == null) {
                        continue;
                    }
                    double doubleValue = reading;
                    List levels4 = ChannelLevel.LEVELS;
                    ChannelLevel xLevelFor = ChannelLookup.levelFor(channel, reading);
                    // If any non-null reading has no level, the channel reports no crossings at
                    // all, and crossings found earlier in the loop are discarded with it.
                    if (xLevelFor == null) {
                        crossings = java.util.Collections.EMPTY_LIST;
                        break;
                    }
                    if (instant4 != null && channelLevel != null) {
                        int xIndex = channelLevel.index;
                        int yIndex = xLevelFor.index;
                        if (xIndex != yIndex) {
                            // A higher level index counts as worse. For a step up from level 1 to
                            // 2 the boundary is thresholds[1] (yIndex - 1); for a step down from 2
                            // to 1 it is also thresholds[1] (yIndex), the limit between the two
                            // levels. Temperature and humidity have no threshold table, so their
                            // boundary stays null.
                            boolean yAbove = yIndex > xIndex;
                            Double d5 = null;
                            if (xIndex != yIndex) {
                                double[] thresholds;
                                switch (channel) {
                                    case "temperature" -> thresholds = null;
                                    case "humidity" -> thresholds = null;
                                    case "co2" -> thresholds = IndexThresholds.CO2_THRESHOLDS;
                                    case "iaq" -> thresholds = IndexThresholds.IAQ_THRESHOLDS;
                                    case "voc" -> thresholds = IndexThresholds.VOC_THRESHOLDS;
                                    case "nox" -> thresholds = IndexThresholds.NOX_THRESHOLDS;
                                    case "pm25" -> thresholds = IndexThresholds.PM25_THRESHOLDS;
                                    case "pm10" -> thresholds = IndexThresholds.PM10_THRESHOLDS;
                                    default -> thresholds = null;
                                }
                                if (thresholds != null) {
                                    d5 = ArrayMath.valueAt(thresholds, yAbove ? yIndex - 1 : yIndex);
                                }
                            }
                            Trend direction = yAbove ? Trend.Worsening : Trend.Improving;
                            // Records the from-level, the to-level, the previous and current
                            // values, the current time, the previous time, the boundary value and
                            // the direction.
                            destinationCollection5.add(new ThresholdCrossing(channel, channelLevel, xLevelFor, value, doubleValue, instant5, instant4, d5, direction));
                        }
                    }
                    channelLevel = xLevelFor;
                    value = doubleValue;
                    instant4 = instant5;
                }

                // Exactly one series is marked selected: the requested channel, or co2 after the
                // fallback above.
                destinationCollection2.add(new SensorHistorySeries(channel, chUnit, readings, level, d2, instant3, crossings,
                        channel.equals(selectedChannel)));
            }
            // Output order comes from ComparatorFactory(23), not from the HISTORY_CHANNELS order.
            List list = ListUtil.sortedWith(destinationCollection2, new ComparatorFactory(23));

            // PM1.0 and PM4.0 are built as separate series aligned with timestamps. They are not
            // among the channels and get no level or crossings.
            ArrayList destinationCollection3 = new ArrayList<>(CollectionSizes.mappedSize(pmFilteredReadings, 10));
            for (Iterator iterator3 = pmFilteredReadings.iterator(); iterator3.hasNext(); ) {
                ErrorCodeEntry item$iv7 = (ErrorCodeEntry) iterator3.next();
                destinationCollection3.add(new ErrorCodeEntry(
                        (Instant) item$iv7.first,
                        ((MobileTelemetrySample) item$iv7.second).pm1p0));
            }
            List pm1Points = destinationCollection3;

            ArrayList destinationCollection4 = new ArrayList<>(CollectionSizes.mappedSize(pmFilteredReadings, 10));
            Iterator iterator4 = pmFilteredReadings.iterator();
            while (iterator4.hasNext()) {
                ErrorCodeEntry item$iv8 = (ErrorCodeEntry) iterator4.next();
                destinationCollection4.add(new ErrorCodeEntry(
                        (Instant) item$iv8.first,
                        ((MobileTelemetrySample) item$iv8.second).pm4p0));
            }
            List pm4Points = destinationCollection4;

            // This is the same backward scan as for the channels: it finds the latest non-null
            // PM1.0 and PM4.0 values, or null when a series has none.
            ListIterator lastErrorCode9 = pm1Points.listIterator(pm1Points.size());
            Object errorCodeEntry;
            do {
                if (!lastErrorCode9.hasPrevious()) {
                    errorCodeEntry = null;
                    break;
                }
                errorCodeEntry = lastErrorCode9.previous();
            } while (((ErrorCodeEntry) errorCodeEntry).second == null);
            ErrorCodeEntry pm1Last = (ErrorCodeEntry) errorCodeEntry;
            ListIterator lastErrorCode10 = pm4Points.listIterator(pm4Points.size());
            Object pm4Entry;
            do {
                if (!lastErrorCode10.hasPrevious()) {
                    pm4Entry = null;
                    break;
                }
                pm4Entry = lastErrorCode10.previous();
            } while (((ErrorCodeEntry) pm4Entry).second == null);
            ErrorCodeEntry pm4Last = (ErrorCodeEntry) pm4Entry;
            HistoryDelta historyDelta = new HistoryDelta(
                    pm1Points, pm4Points,
                    pm1Last != null ? (Double) pm1Last.second : null,
                    pm4Last != null ? (Double) pm4Last.second : null);
            // A non-null range key in the data replaces the requested range. A key matching a
            // HistoryRange entry's key selects that entry, and a key matching none falls back to
            // Last24h. A null key keeps request.range.
            String prefItems = data.rangeKey;
            if (prefItems != null) {
                HistoryRange.Companion.getClass();
                Iterator rangeIterator = HistoryRange.ENTRIES.iterator();
                HistoryRange effectiveRange;
                while (true) {
                    if (!rangeIterator.hasNext()) {
                        effectiveRange = null;
                        break;
                    }
                    HistoryRange candidate = (HistoryRange) rangeIterator.next();
                    if (candidate.key.equals(prefItems)) {
                        effectiveRange = candidate;
                        break;
                    }
                }
                range = effectiveRange == null ? HistoryRange.Last24h : effectiveRange;
            }
            // The last argument is the number of samples dropped for lacking a timestamp; for
            // example, 10 samples with 2 missing tsReceived give 2.
            historySeries = new HistorySeries(range, timestamps, list, historyDelta, duration.size() - pmFilteredReadings.size());
        }
        return historySeries != null ? new HistoryLoaded(request, historySeries) : new HistoryEmpty(request);
    }
}
