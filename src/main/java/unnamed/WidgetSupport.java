/*
 * Holds the helpers behind an indoor-air home-screen widget, plus a few shared utilities.
 * updateWidgets reads the stored publication and each widget's saved configuration, and resolves
 * every widget id to a WidgetState with a status, a snapshot and a tap route. buildRemoteViews
 * turns that state into localized text, colours and a click PendingIntent, and AppWidgetManager
 * receives the result. Alongside these sit a chart-spec builder for metric charts, a frame
 * validator, 15-bit field packing, a lock-free removal from a linked state map, and a Supplier
 * that builds a ScheduleConfig. The kind field only decides what toString returns.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.SizeF;
import android.widget.RemoteViews;

import com.caldevik.app.MainActivity;
import com.caldevik.app.R;
import com.caldevik.app.features.widgets.IndoorWidgetConfigureActivity;
import com.caldevik.app.features.widgets.CaldevikIndoorWidgetProvider;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WidgetSupport implements SharingMode, Supplier {
    public static WidgetSupport instance;
    /**
     * Variant code read only by toString; 16, 17 and 19 have names there, and every other value
     * falls back to Object.toString.
     */
    public final int kind;

    /**
     * The args parameter is not read; instances made this way always get kind 26, which toString
     * prints with the default Object text.
     */
    public WidgetSupport(ProviderArgs args) {
        kind = 26;
    }

    /** Unlinks the key from the doubly linked state map and repairs its neighbours, head and tail. */
    public static final void removeKeyFromState(WidgetSupport key) {
        MutableStateFlow unusedFlow = SupportClient.stateFlow;
        MutableStateFlow stateFlow;
        TrackerState value;
        TrackerState newValue;
        // Optimistic update loop. Each pass re-reads the current state and builds a replacement
        // from it. compareAndSet fails when another writer changed the flow after the read, and
        // the pass then repeats against the newer state. When the key is absent, newValue is the
        // same object as value, so the loop ends without writing.
        do {
            stateFlow = SupportClient.stateFlow;
            value = (TrackerState) stateFlow.getValue();
            LinkMap links = value.links;
            Link link = (Link) links.get(key);
            if (link == null) {
                newValue = value;
            } else {
                Object prevKey = link.prev;
                Object nextKey = link.next;
                LinkNode root = links.root;
                // A null key hashes as 0. When remove returns the same root, the key was not in
                // the trie and links keeps its old size.
                LinkNode newRoot = root.remove(key != null ? key.hashCode() : 0, 0, key);
                if (root != newRoot) {
                    // Removing the last entry switches to the shared EMPTY map; otherwise the size
                    // drops by exactly one to match the removed entry.
                    if (newRoot == null) {
                        links = LinkMap.EMPTY;
                    } else {
                        links = new LinkMap(newRoot, links.size - 1);
                    }
                }
                // UNSET in prev or next means the removed key had no neighbour on that side, so it
                // was the head, the tail, or the only element.
                Object unset = Sentinels.UNSET;
                if (prevKey != unset) {
                    Object prevObj = links.get(prevKey);
                    // Each neighbour recorded in the link must still be in the map. A missing one
                    // means the links are inconsistent, and requireNonNull throws instead of
                    // writing a broken link.
                    Objects.requireNonNull(prevObj);
                    Link prevLink = (Link) prevObj;
                    links = links.put(prevKey, new Link(prevLink.prev, nextKey));
                }
                if (nextKey != unset) {
                    Object nextObj = links.get(nextKey);
                    Objects.requireNonNull(nextObj);
                    Link nextLink = (Link) nextObj;
                    // The previous-neighbour update has already been applied to links by now. Both
                    // updates read their neighbour from the updated map, so the two writes do not
                    // overwrite each other.
                    links = links.put(nextKey, new Link(prevKey, nextLink.next));
                }
                // With a previous neighbour the head stays as it was. Otherwise the key was the
                // head and its next becomes the new head, which is UNSET when the key was the only
                // element.
                Object head = prevKey != unset ? value.head : nextKey;
                // prevKey is reused as the new tail. If the key had a next neighbour, the old tail
                // stays. Otherwise the key was the tail and its previous neighbour takes over.
                // Example: for A↔B↔C, removing C gives head A and tail B, and removing A gives
                // head B and tail C.
                if (nextKey != unset) {
                    prevKey = value.tail;
                }
                newValue = new TrackerState(head, prevKey, links);
            }
        } while (value != newValue && !stateFlow.compareAndSet(value, newValue));
    }

    /**
     * Reads field number index from a value built by packFields: the shift is index × 15, and the
     * mask keeps 15 bits. Example: index 2 shifts right by 30 and returns the third field. The
     * sign-bit marker lies above every field and never leaks into the result.
     */
    public static final int extractBits(long packed, int index) {
        int unusedMarker = PackedBits.marker;
        return (int) (packed >> index * 15) & 0x7fff;
    }

    public static int[] getWidgetIds(Context context) {
        // Only widgets bound to the indoor widget provider component are returned; the array is
        // empty when none are placed.
        int[] appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, CaldevikIndoorWidgetProvider.class));
        return appWidgetIds;
    }

    /**
     * Builds everything a metric chart needs: the value axis, the coloured threshold bands clipped
     * to that axis, three labelled ticks, time-axis labels and an optional reference marker. Bits
     * in mask replace arguments with defaults. 0x40 drops the comparison series, 0x80 uses the
     * system zone, 0x100 uses the default locale, 0x200 computes the axis from the data instead of
     * using axis, and 0x400 drops the highlight.
     */
    public static ChartSpec buildChartSpec(String metric, List values, long timestamp, ChartPeriod period,
            List samples, ValueFormatter formatter, ArrayList comparisonValues, ZoneId zone,
            Locale locale, ChartValueAxis axis, ChartHighlight highlight, int mask) {
        EmptyList empty = EmptyList.INSTANCE;
        List comparison;
        if ((mask & 0x40) != 0) {
            comparison = empty;
        } else {
            comparison = comparisonValues;
        }
        ZoneId zoneId;
        if ((mask & 0x80) != 0) {
            zoneId = ZoneId.systemDefault();
        } else {
            zoneId = zone;
        }
        Locale usedLocale;
        if ((mask & 0x100) != 0) {
            usedLocale = Locale.getDefault();
        } else {
            usedLocale = locale;
        }
        Float noMarker = null;
        ChartValueAxis valueAxis;
        Iterable bands;
        // Axis auto-fit. It starts from a per-metric default range and widens it to cover every
        // non-null value in both the main series and the comparison series.
        if ((mask & 0x200) != 0) {
            List[] series = {values, comparison};
            Double eighty = 80.0;
            bands = empty;
            Double zero = 0.0;
            ValuePair defaultRange;
            // Default range for each metric key; any key not listed, including an empty string,
            // gets 0 to 1.
            switch (metric) {
                case "co2":
                    {
                        Double low = 400.0;
                        Double high = 1600.0;
                        defaultRange = new ValuePair(low, high);
                        break;
                    }
                case "iaq":
                    {
                        Double high = 160.0;
                        defaultRange = new ValuePair(zero, high);
                        break;
                    }
                case "nox":
                    defaultRange = new ValuePair(zero, eighty);
                    break;
                case "voc":
                    {
                        Double high = 260.0;
                        defaultRange = new ValuePair(zero, high);
                        break;
                    }
                case "pm10":
                    defaultRange = new ValuePair(zero, eighty);
                    break;
                case "pm25":
                    {
                        Double high = 60.0;
                        defaultRange = new ValuePair(zero, high);
                        break;
                    }
                case "temperature":
                    {
                        Double low = 10.0;
                        Double high = 32.0;
                        defaultRange = new ValuePair(low, high);
                        break;
                    }
                case "humidity":
                    {
                        Double high = 100.0;
                        defaultRange = new ValuePair(zero, high);
                        break;
                    }
                case "pm-trend":
                    {
                        Double high = 24.0;
                        defaultRange = new ValuePair(zero, high);
                        break;
                    }
                default:
                    {
                        Double high = 1.0;
                        defaultRange = new ValuePair(zero, high);
                        break;
                    }
            }
            double defaultMin = ((Number) defaultRange.first).doubleValue();
            double upper = ((Number) defaultRange.second).doubleValue();
            ArrayList allValues = new ArrayList<>();
            for (int index = 0; index < 2; index++) {
                MutableCollections.addAll(Iterables.filterNotNull(series[index]), allValues);
            }
            // maxValue and minValue are both null only when the two series hold no non-null
            // values; the defaults then stand as they are.
            Double maxValue = Iterables.maxOrNull(allValues);
            Iterator iterator = allValues.iterator();
            Double minValue;
            if (!iterator.hasNext()) {
                minValue = null;
            } else {
                double currentMin = ((Number) iterator.next()).doubleValue();
                while (iterator.hasNext()) {
                    currentMin = Math.min(currentMin, ((Number) iterator.next()).doubleValue());
                }
                minValue = currentMin;
            }
            if (maxValue != null) {
                // Humidity already tops out at 100, so only the plain maximum is used. Other
                // metrics get headroom. Example: a CO2 peak of 2000 gives max(1600, 2240) = 2240,
                // while a peak of 1000 keeps 1600.
                if (metric.equals("humidity")) {
                    upper = Math.max(upper, maxValue.doubleValue());
                } else {
                    // leave 12% headroom above the highest value
                    upper = Math.max(upper, maxValue.doubleValue() * 1.12);
                }
            }
            // The lower bound can only fall below the default, never rise above it. Example: CO2
            // readings down to 450 keep 400, and readings down to 350 lower it to 350.
            double min = Math.min(defaultMin, minValue != null ? minValue.doubleValue() : defaultMin);
            // Guards against a zero or inverted span, such as all values sitting at the default
            // minimum with no headroom, by forcing a span of 1 so normalisation never divides by
            // zero.
            valueAxis = new ChartValueAxis(min, !(upper > min) ? min + 1.0 : upper);
        } else {
            // Without bit 0x200 the caller's axis is used unchanged. bands is still rebuilt below
            // for any metric that has thresholds.
            bands = empty;
            valueAxis = axis;
        }
        double axisMax = valueAxis.max;
        double axisMin = valueAxis.min;
        ChartHighlight usedHighlight;
        if ((mask & 0x400) != 0) {
            usedHighlight = null;
        } else {
            usedHighlight = highlight;
        }
        // Leaving this block early keeps bands empty. That happens for metrics without thresholds,
        // such as pm-trend or unknown keys, and such charts draw no coloured segments.
        bandsBlock: {
            ValuePair bandSpec;
            if (metric.equals("temperature")) {
                double[] thresholds = ChartBands.TEMPERATURE_THRESHOLDS;
                int[] colors = ChartBands.TEMPERATURE_COLORS;
                bandSpec = new ValuePair(thresholds, colors);
            } else if (metric.equals("humidity")) {
                double[] thresholds = ChartBands.HUMIDITY_THRESHOLDS;
                int[] colors = ChartBands.HUMIDITY_COLORS;
                bandSpec = new ValuePair(thresholds, colors);
            } else {
                // Air-quality metrics have no colour table here. Their band colours are the band
                // indices 0..n, so a threshold array of length n yields n + 1 bands.
                double[] thresholds;
                switch (metric) {
                    case "co2":
                        thresholds = AirThresholds.CO2;
                        break;
                    case "iaq":
                        thresholds = AirThresholds.IAQ;
                        break;
                    case "nox":
                        thresholds = AirThresholds.NOX;
                        break;
                    case "voc":
                        thresholds = AirThresholds.VOC;
                        break;
                    case "pm10":
                        thresholds = AirThresholds.PM10;
                        break;
                    case "pm25":
                        thresholds = AirThresholds.PM25;
                        break;
                    default:
                        thresholds = null;
                        break;
                }
                if (thresholds == null) {
                    break bandsBlock;
                }
                int count = thresholds.length + 1;
                int[] colors = new int[count];
                for (int index = 0; index < count; index++) {
                    colors[index] = index;
                }
                bandSpec = new ValuePair(thresholds, colors);
            }
            double[] thresholds = (double[]) bandSpec.first;
            int[] colors = (int[]) bandSpec.second;
            // Builds one band per colour. Band i runs from thresholds[i-1] to thresholds[i].
            // getOrNull returns null below index 0 and past the end, so the first band is open
            // below and the last is open above. Example: thresholds {a, b} give (null, a), (a, b)
            // and (b, null).
            IntProgression indices = IntProgression.Companion.fromClosedRange(0, colors.length - 1, 1);
            ArrayList colorBands = new ArrayList<>(CollectionSizes.sizeOrDefault(indices, 10));
            bands = colorBands;
            Iterator iterator = indices.iterator();
            while (true) {
                IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
                if (!indexIterator.hasNext()) {
                    break;
                }
                int index = indexIterator.nextInt();
                colorBands.add(new ColorBand(colors[index], ArraysKt.getOrNull(thresholds, index - 1),
                        ArraysKt.getOrNull(thresholds, index)));
            }
        }
        ArrayList segments = new ArrayList<>();
        for (ColorBand band : (Iterable<ColorBand>) bands) {
            Double low = band.low;
            // Clips each band to the axis. A null low becomes −∞ and a null high becomes +∞ before
            // clipping. Here max holds the clipped lower edge and min the clipped upper edge.
            double max = Math.max(low != null ? low.doubleValue() : Double.NEGATIVE_INFINITY, axisMin);
            Double high = band.high;
            double min = Math.min(high != null ? high.doubleValue() : Double.POSITIVE_INFINITY, axisMax);
            BandSegment segment;
            // A band that lies wholly outside the axis, or touches it only at one point, yields no
            // segment. Both edges of a kept segment are normalised through the axis.
            if (min <= max) {
                segment = null;
            } else {
                segment = new BandSegment(band.color, valueAxis.normalize(max), valueAxis.normalize(min));
            }
            if (segment != null) {
                segments.add(segment);
            }
        }
        // Three ticks run top to bottom: max, midpoint and min. Example: an axis of 400..2240
        // gives 2240, 1320 and 400. Each tick is normalised and then formatted with the caller's
        // formatter.
        Double[] tickValues = new Double[3];
        List axisLabels = ChartBands.axisLabels(period, samples, zoneId, usedLocale);
        tickValues[0] = axisMax;
        tickValues[1] = (axisMin + axisMax) / 2.0;
        tickValues[2] = axisMin;
        Iterable tickIterable = CollectionsKt.listOf(tickValues);
        ArrayList ticks = new ArrayList<>(CollectionSizes.sizeOrDefault(tickIterable, 10));
        for (Number number : (Iterable<Number>) tickIterable) {
            double doubleValue = number.doubleValue();
            ticks.add(new AxisTick(valueAxis.normalize(doubleValue), (String) formatter.format(Double.valueOf(doubleValue))));
        }
        Number referenceLine;
        // The dashed reference value is the first threshold for most air metrics, but CO2 uses its
        // second. Temperature, humidity and other keys get no marker, so marker stays null.
        switch (metric) {
            case "co2":
                referenceLine = AirThresholds.CO2[1];
                break;
            case "iaq":
                referenceLine = AirThresholds.IAQ[0];
                break;
            case "nox":
                referenceLine = AirThresholds.NOX[0];
                break;
            case "voc":
                referenceLine = AirThresholds.VOC[0];
                break;
            case "pm10":
                referenceLine = AirThresholds.PM10[0];
                break;
            case "pm25":
                referenceLine = AirThresholds.PM25[0];
                break;
            default:
                referenceLine = null;
                break;
        }
        Float marker = referenceLine != null ? Float.valueOf(valueAxis.normalize(referenceLine.doubleValue())) : noMarker;
        return new ChartSpec(values, comparison, timestamp, valueAxis, segments, axisLabels, ticks, marker, usedHighlight);
    }

    /**
     * Linear scan over the enum entries in declaration order. It returns the first entry whose key
     * equals the argument, or null when none matches.
     */
    public static MetricType metricForKey(String key) {
        EnumEntries entries = MetricType.ENTRIES;
        IndexedIterator iterator = new IndexedIterator(0, entries);
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!((MetricType) candidate).key.equals(key)) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (MetricType) candidate;
        }
    }

    /**
     * Builds the initial range selection with Today selected. Every TimeRange maps to a
     * one-element list holding a WidgetKey for its own route with no extra. The LinkedHashMap
     * keeps enum order, and its capacity never drops below 16.
     */
    public static RangeSelectionState defaultRangeSelection() {
        TimeRange today = TimeRange.Today;
        EnumEntries ranges = TimeRange.ENTRIES;
        int capacity;
        Map map = new LinkedHashMap<>((capacity = MapUtil.capacityFor(CollectionSizes.sizeOrDefault(ranges, 10))) < 16 ? 16 : capacity);
        IndexedIterator iterator = new IndexedIterator(0, ranges);
        while (iterator.hasNext()) {
            Object next;
            Object key = next = iterator.next();
            TimeRange range = (TimeRange) next;
            map.put(key, CollectionsKt.listOf(new WidgetKey(range.route, null)));
        }
        return new RangeSelectionState(today, map, null);
    }

    public static RemoteViews buildRemoteViews(Context context, WidgetState state, Instant now, int layoutId) {
        WidgetSnapshot snapshot = state.snapshot;
        WidgetRoute route = state.route;
        Set headlinesWithRoom = WidgetText.HEADLINES_WITH_ROOM;
        Integer noSampleHeadline = R.string.widget_no_sample_headline;
        Integer criticalHeadline = R.string.widget_copy_critical_headline;
        Integer elevatedCo2 = R.string.widget_copy_elevated_co2;
        Integer elevatedPollutants = R.string.widget_copy_elevated_pollutants;
        String roomName = snapshot.roomName;
        MeasurementType labelKind = snapshot.roomLabelKind;
        // Maps the nullable label kind through a switch table. −1 stands for a null kind and falls
        // back to the literal room name.
        int labelCase;
        if (labelKind == null) {
            labelCase = -1;
        } else {
            labelCase = WidgetSwitchMaps.$SwitchMap$unnamed$RoomLabelKind[labelKind.ordinal()];
        }
        TextPart roomLabel;
        if (labelCase != -1) {
            if (labelCase != 1) {
                if (labelCase != 2) {
                    Failures.noWhenBranchMatched();
                    return null;
                }
                // A device-numbered label needs deviceNumber; without it the room name is shown
                // instead.
                Number deviceNumber = snapshot.deviceNumber;
                if (deviceNumber != null) {
                    List args = CollectionsKt.listOf(deviceNumber.intValue());
                    roomLabel = new ResourceText(args, R.string.widget_room_device_number);
                } else {
                    roomLabel = new LiteralText(roomName);
                }
            } else {
                roomLabel = new ResourceText(R.string.widget_room_indoor_air);
            }
        } else {
            roomLabel = new LiteralText(roomName);
        }
        WidgetStatus status = state.status;
        WidgetStatus unavailable = WidgetStatus.Unavailable;
        int isFullLayout = 0;
        CopyTriple copy;
        // Copy precedence: unavailable status first, then a stale snapshot, then the snapshot's
        // copy kind. When copyKind is null, the snapshot's own headline and recommendation strings
        // are used verbatim.
        if (status == unavailable) {
            List args = CollectionsKt.listOf(roomLabel);
            ResourceText headline = new ResourceText(args, R.string.widget_room_unavailable_headline);
            ResourceText recommendation = new ResourceText(R.string.widget_room_unavailable_recommendation);
            copy = new CopyTriple(roomLabel, headline, recommendation);
        } else if (snapshot.stale) {
            List args = CollectionsKt.listOf(roomLabel);
            ResourceText headline = new ResourceText(args, R.string.widget_stale_headline);
            ResourceText recommendation = new ResourceText(R.string.widget_stale_recommendation);
            copy = new CopyTriple(roomLabel, headline, recommendation);
        } else {
            CopyKey copyKind = snapshot.copyKind;
            if (copyKind == null) {
                String headlineText = snapshot.headline;
                LiteralText headline = new LiteralText(headlineText);
                String recommendationText = snapshot.recommendation;
                LiteralText recommendation = new LiteralText(recommendationText);
                copy = new CopyTriple(roomLabel, headline, recommendation);
            } else {
                List roomArgs = CollectionsKt.listOf(roomLabel);
                ValuePair copyIds;
                // Each copy-kind ordinal picks a headline and recommendation resource pair.
                // Several kinds share a headline, such as the two no-sample kinds, or share the
                // two elevated recommendations.
                switch (copyKind.ordinal()) {
                    case 0:
                        {
                            Integer headlineId = R.string.widget_sign_in_headline;
                            Integer recommendationId = R.string.widget_sign_in_recommendation;
                            copyIds = new ValuePair(headlineId, recommendationId);
                            break;
                        }
                    case 1:
                        {
                            Integer recommendationId = R.string.widget_no_sample_primary_recommendation;
                            copyIds = new ValuePair(noSampleHeadline, recommendationId);
                            break;
                        }
                    case 2:
                        {
                            Integer recommendationId = R.string.widget_no_sample_recommendation;
                            copyIds = new ValuePair(noSampleHeadline, recommendationId);
                            break;
                        }
                    case 3:
                        copyIds = new ValuePair(criticalHeadline, elevatedCo2);
                        break;
                    case 4:
                        copyIds = new ValuePair(criticalHeadline, elevatedPollutants);
                        break;
                    case 5:
                        {
                            Integer headlineId = R.string.widget_copy_poor_co2_headline;
                            copyIds = new ValuePair(headlineId, elevatedCo2);
                            break;
                        }
                    case 6:
                        {
                            Integer headlineId = R.string.widget_copy_poor_headline;
                            copyIds = new ValuePair(headlineId, elevatedPollutants);
                            break;
                        }
                    case 7:
                        {
                            Integer headlineId = R.string.widget_copy_watch_headline;
                            Integer recommendationId = R.string.widget_copy_watch_recommendation;
                            copyIds = new ValuePair(headlineId, recommendationId);
                            break;
                        }
                    case 8:
                        {
                            Integer headlineId = R.string.widget_copy_good_headline;
                            Integer recommendationId = R.string.widget_copy_good_recommendation;
                            copyIds = new ValuePair(headlineId, recommendationId);
                            break;
                        }
                    case 9:
                        {
                            Integer headlineId = R.string.widget_stale_headline;
                            Integer recommendationId = R.string.widget_copy_stale_recommendation;
                            copyIds = new ValuePair(headlineId, recommendationId);
                            break;
                        }
                    default:
                        Failures.noWhenBranchMatched();
                        return null;
                }
                int headlineRes = ((Number) copyIds.first).intValue();
                int recommendationRes = ((Number) copyIds.second).intValue();
                // Only headlines listed in HEADLINES_WITH_ROOM receive the room label as a format
                // argument; all others are formatted with no arguments.
                List headlineArgs = WidgetText.HEADLINES_WITH_ROOM.contains(Integer.valueOf(headlineRes)) ? roomArgs : EmptyList.INSTANCE;
                ResourceText recommendation;
                // The two elevated recommendations are wrapped in a combined string. It carries
                // the room-specific elevated text plus one outdoor note: good or poor outdoor air,
                // or, when outdoor quality is unknown, a prompt to open the app.
                if (recommendationRes != R.string.widget_copy_elevated_co2
                        && recommendationRes != R.string.widget_copy_elevated_pollutants) {
                    recommendation = new ResourceText(recommendationRes);
                } else {
                    // elevated readings get an extra note about outdoor air
                    ResourceText elevated = new ResourceText(roomArgs, recommendationRes);
                    OutdoorNote outdoor = snapshot.outdoorQuality;
                    int outdoorCase;
                    if (outdoor == null) {
                        outdoorCase = -1;
                    } else {
                        outdoorCase = WidgetSwitchMaps.$SwitchMap$unnamed$CopyKind[outdoor.ordinal()];
                    }
                    int noteRes;
                    if (outdoorCase != -1) {
                        if (outdoorCase != 1) {
                            if (outdoorCase != 2) {
                                Failures.noWhenBranchMatched();
                                return null;
                            }
                            noteRes = R.string.widget_copy_outdoor_poor;
                        } else {
                            noteRes = R.string.widget_copy_outdoor_good;
                        }
                    } else {
                        noteRes = R.string.widget_copy_open_for_guidance;
                    }
                    List noteArgs = CollectionsKt.listOf(new TextPart[]{elevated, new ResourceText(noteRes)});
                    recommendation = new ResourceText(noteArgs, R.string.widget_copy_elevated_with_note);
                }
                ResourceText headline = new ResourceText(headlineArgs, headlineRes);
                copy = new CopyTriple(roomLabel, headline, recommendation);
            }
        }
        // All three copy parts and the update age are resolved to plain strings once. They feed
        // both the visible text and the root content description.
        String labelText = WidgetText.resolve(context, copy.label);
        String headlineText = WidgetText.resolve(context, copy.headline);
        String recommendationText = WidgetText.resolve(context, copy.recommendation);
        ConditionLevel level = snapshot.level;
        Integer score = snapshot.score;
        // Headline colour depends only on the condition level's ordinal. Ordinals 0 to 5 each have
        // a fixed ARGB value, and any other ordinal stops rendering and returns null.
        int ordinal = level.ordinal();
        int headlineColor;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                Failures.noWhenBranchMatched();
                                return null;
                            }
                            headlineColor = -10705936;
                        } else {
                            headlineColor = -7694680;
                        }
                    } else {
                        headlineColor = -3250845;
                    }
                } else {
                    headlineColor = -26013;
                }
            } else {
                headlineColor = -157;
            }
        } else {
            headlineColor = -13514141;
        }
        Number scoreColorValue = snapshot.scoreColor;
        // A supplied score colour keeps only its low 24 RGB bits and is forced fully opaque.
        // Without one, a fixed default ARGB value is used.
        int scoreColor = scoreColorValue != null ? scoreColorValue.intValue() & 0xffffff | 0xff000000 : 2062482932;
        String scoreDescription;
        // Accessibility text for the score: the value-bearing string when a score exists,
        // otherwise the "unknown" string.
        if (score == null || (scoreDescription = context.getString(R.string.widget_air_index_description_value,
                Integer.valueOf(score.intValue()))) == null) {
            scoreDescription = context.getString(R.string.widget_air_index_description_unknown);
        }
        Number updatedAtMillis = snapshot.updatedAtMillis;
        UpdatedNever never = UpdatedNever.INSTANCE;
        UpdatedJustNow justNow = UpdatedJustNow.INSTANCE;
        Object age;
        if (updatedAtMillis != null) {
            Instant updatedAt = Instant.ofEpochMilli(updatedAtMillis.longValue());
            if (updatedAt != null) {
                // The age is measured against the caller's now. Negative durations from clocks or
                // timestamps in the future are clamped to 0 and shown as just now.
                long seconds = Duration.between(updatedAt, now).getSeconds();
                if (seconds < 0L) {
                    seconds = 0L;
                }
                if (seconds < 60L) {
                    age = justNow;
                } else {
                    // Integer division drops partial units. Example: 11,100 seconds is 185
                    // minutes, which is 3 hours. 90,000 seconds reaches 25 hours and shows as 1
                    // day.
                    long minutes = seconds / 60L;
                    if (minutes < 60L) {
                        age = new Minutes(minutes);
                    } else {
                        long hours = minutes / 60L;
                        if (hours < 24L) {
                            age = new Hours(hours);
                        } else {
                            long days = hours / 24L;
                            age = new Days(days);
                        }
                    }
                }
            } else {
                age = never;
            }
        } else {
            age = never;
        }
        ResourceText updatedPart;
        if (age.equals(never)) {
            updatedPart = new ResourceText(R.string.widget_updated_none);
        } else if (age.equals(justNow)) {
            updatedPart = new ResourceText(R.string.widget_updated_now);
        } else if (age instanceof Minutes) {
            List args = CollectionsKt.listOf(((Minutes) age).value);
            updatedPart = new ResourceText(args, R.string.widget_updated_minutes);
        } else if (age instanceof Hours) {
            List args = CollectionsKt.listOf(((Hours) age).value);
            updatedPart = new ResourceText(args, R.string.widget_updated_hours);
        } else {
            if (!(age instanceof Days)) {
                Failures.noWhenBranchMatched();
                return null;
            }
            List args = CollectionsKt.listOf(((Days) age).value);
            updatedPart = new ResourceText(args, R.string.widget_updated_days);
        }
        String updatedText = WidgetText.resolve(context, updatedPart);
        // Only the full layout carries the recommendation and metric rows. The compact layout sets
        // just the shared views, and the layout id passed in makes that choice.
        if (layoutId == R.layout.widget_indoor) {
            isFullLayout = 1;
        }
        String packageName = context.getPackageName();
        RemoteViews views = new RemoteViews(packageName, layoutId);
        int unusedMarker = CaldevikIndoorWidgetProvider.$stable;
        // A configure route opens the configuration activity for that widget id. Any other route
        // opens the main activity with a deep link.
        boolean needsConfiguration = route instanceof ConfigureRoute;
        Intent intent;
        if (needsConfiguration) {
            intent = new Intent(context, IndoorWidgetConfigureActivity.class);
            intent.setAction("android.appwidget.action.APPWIDGET_CONFIGURE");
            int widgetId = ((ConfigureRoute) route).widgetId;
            // The data URI carries the widget id, so configuration intents for different widgets
            // compare as different intents and each gets its own PendingIntent.
            intent.setData(Uri.parse("sample-widget://configure/" + widgetId));
            intent.putExtra("appWidgetId", widgetId);
            intent.setFlags(335544320);
        } else {
            intent = new Intent(context, MainActivity.class);
            boolean isRoomRoute = route instanceof RoomRoute;
            TodayDestination home = TodayDestination.INSTANCE;
            Route destination;
            // A room route deep-links to that device's room screen, and the default route goes to
            // the Today screen. Any other route type stops rendering and returns null.
            if (isRoomRoute) {
                String roomId = String.valueOf(((RoomRoute) route).roomId);
                destination = new RoomsForDevice(roomId);
            } else if (route.equals(DefaultRoute.INSTANCE)) {
                destination = home;
            } else {
                if (!needsConfiguration) {
                    Failures.noWhenBranchMatched();
                    return null;
                }
                destination = null;
            }
            String uri;
            if (destination != null) {
                uri = RouteLinks.toDeepLink(destination);
            } else {
                uri = null;
            }
            // When no destination link could be built, the Today link is used so the tap still
            // opens the app.
            if (uri == null) {
                uri = RouteLinks.toDeepLink(home);
            }
            intent.setData(uri != null ? Uri.parse(uri) : null);
            intent.setFlags(335544320);
        }
        // state.pendingCode serves as the request code, which keeps PendingIntents distinct
        // between widgets and routes.
        PendingIntent activity = PendingIntent.getActivity(context, state.pendingCode, intent, 201326592);
        views.setOnClickPendingIntent(R.id.widget_root, activity);
        views.setContentDescription(R.id.widget_root,
                context.getString(R.string.widget_content_description, labelText, headlineText, scoreDescription, updatedText));
        views.setTextViewText(R.id.widget_room, labelText);
        String fitText = "--";
        String scoreText;
        // A missing score shows "--", and the score view's content description matches the spoken
        // description computed above.
        if (score == null || (scoreText = String.valueOf(score.intValue())) == null) {
            scoreText = "--";
        }
        views.setTextViewText(R.id.widget_score, scoreText);
        views.setTextColor(R.id.widget_score, scoreColor);
        views.setContentDescription(R.id.widget_score, scoreDescription);
        views.setTextViewText(R.id.widget_score_caption, context.getString(R.string.widget_air_index_caption));
        views.setTextViewText(R.id.widget_headline, headlineText);
        views.setTextColor(R.id.widget_headline, headlineColor);
        views.setTextViewText(R.id.widget_updated, updatedText);
        if (isFullLayout != 0) {
            views.setTextViewText(R.id.widget_recommendation, recommendationText);
            Number co2 = snapshot.co2;
            views.setTextViewText(R.id.widget_co2,
                    context.getString(R.string.widget_metric_co2, co2 != null ? StringConcat.concat(co2.intValue(), " ppm") : "--"));
            Number pm25 = snapshot.pm25;
            // PM2.5 gets one decimal place in the default locale. Example: 12.345 shows as "12.3",
            // with a comma as the separator in some locales.
            views.setTextViewText(R.id.widget_pm25,
                    context.getString(R.string.widget_metric_pm,
                    pm25 != null ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(pm25.doubleValue())}, 1))
                    : "--"));
            // fitText stays "--" when the snapshot has no fit value.
            Integer fit = snapshot.fit;
            if (fit != null) {
                String fitValue = String.valueOf(fit.intValue());
                if (fitValue != null) {
                    fitText = fitValue;
                }
            }
            views.setTextViewText(R.id.widget_fit, context.getString(R.string.widget_metric_fit, fitText));
        }
        return views;
    }

    /** Validates a frame: size limit, known type byte, expected length and XOR checksum in the last byte. */
    public static ParsedFrame parseFrame(byte[] raw) {
        Map lengths = FrameTables.LENGTHS;
        FrameDecoder result;
        // Checks run in a fixed order and the first failure wins: more than 4096 bytes, an empty
        // frame, type byte 3, an unknown type, a length shorter or longer than the table entry,
        // and finally a bad checksum.
        if (raw.length > 4096) {
            int length = raw.length;
            FrameErrorOversize error = new FrameErrorOversize(length, 4096);
            result = new FrameFailed(error);
        } else {
            int length = raw.length;
            int index = 0;
            if (length == 0) {
                // An empty frame has no type byte to look up, so the short-frame error carries a
                // null expected length.
                FrameErrorShort error = new FrameErrorShort(0, null);
                result = new FrameFailed(error);
            } else {
                int type = raw[0] & 0xff;
                // Type 3 is rejected before the length table is consulted, so an entry for it
                // there would never be used.
                if (type == 3) {
                    FrameErrorUnsupportedType error = FrameErrorUnsupportedType.INSTANCE;
                    result = new FrameFailed(error);
                } else {
                    // The type byte is read unsigned (0..255) and is the key into the length
                    // table; an absent key gives the unknown-type error.
                    Integer expected = (Integer) FrameTables.LENGTHS.get(type);
                    if (expected != null) {
                        int expectedLength = expected;
                        if (raw.length < expectedLength) {
                            int actualLength = raw.length;
                            FrameErrorShort error = new FrameErrorShort(actualLength, expected);
                            result = new FrameFailed(error);
                        } else if (raw.length > expectedLength) {
                            int actualLength = raw.length;
                            FrameErrorOversize error = new FrameErrorOversize(actualLength, expectedLength);
                            result = new FrameFailed(error);
                        } else {
                            // The checksum XORs every byte before the last, including the type
                            // byte, and compares the result with the final byte read unsigned.
                            // Example: if the table gave type 1 a length of 3, the frame {1, 2, 3}
                            // passes because 1 ^ 2 = 3.
                            int checksumIndex = expectedLength - 1;
                            int checksum = 0;
                            for (; index < checksumIndex; index++) {
                                checksum ^= raw[index] & 0xff;
                            }
                            if (checksum != (raw[checksumIndex] & 0xff)) {
                                FrameErrorBadChecksum error = FrameErrorBadChecksum.INSTANCE;
                                result = new FrameFailed(error);
                            } else {
                                // Valid records the type and length; the raw bytes travel
                                // alongside it in the ParsedFrame.
                                result = new Valid(type, expectedLength);
                            }
                        }
                    } else {
                        FrameErrorUnknownType error = new FrameErrorUnknownType(type);
                        result = new FrameFailed(error);
                    }
                }
            }
        }
        return new ParsedFrame(raw, result);
    }

    /** Packs four 15-bit fields into one long and sets the sign bit as a marker. */
    public static long packFields(int first, int second, int third, int fourth) {
        // first takes bits 0–14, second 15–29, third 30–44 and fourth 45–59. Inputs wider than 15
        // bits are truncated. Example: 40000 & 0x7fff stores 7232. The marker bit lets callers
        // tell a packed value from zero.
        return (long) (second & 0x7fff) << 15 | first & 0x7fff | (long) (third & 0x7fff) << 30 | (long) (fourth & 0x7fff) << 45
                | 0x8000000000000000L;
    }

    public static void updateAllWidgets(Context context) {
        int unusedMarker = CaldevikIndoorWidgetProvider.$stable;
        int[] widgetIds = getWidgetIds(context);
        // Skips the manager and storage work entirely when no widget is placed, then renders with
        // the system clock.
        if (widgetIds.length == 0) {
            return;
        }
        updateWidgets(context, widgetIds, SystemInstantClock.INSTANCE);
    }

    /**
     * Renders every listed widget from one publication snapshot, one preferences cache and one
     * timestamp, so every widget in a batch shows the same age. Each widget resolves to a state,
     * is built as RemoteViews and is pushed to AppWidgetManager.
     */
    public static void updateWidgets(Context context, int[] widgetIds, InstantClock clock) {
        if (widgetIds.length != 0) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            PublicationPayload home = MapUtil.storeFor(context).loadPublication();
            WidgetStorage preferences = WidgetStorage.cache.get(context);
            Instant now = clock.now();
            for (int widgetId : widgetIds) {
                WidgetConfig entry = preferences.loadWidget(widgetId);
                // These two context-bound objects are created fresh for every widget and handed to
                // SnapshotMapper along with the room data.
                ContextAction action = new ContextAction(context, 3);
                ContextTask task = new ContextTask(context, 7);
                WidgetRoute route = DefaultRoute.INSTANCE;
                List rooms;
                WidgetState state;
                // A missing publication or an empty room list renders the signed-out state with
                // the default snapshot and default route.
                if (home != null && !(rooms = home.snapshots).isEmpty()) {
                    Integer pinnedRoomId;
                    if (entry != null) {
                        WidgetConfig sameDeviceEntry;
                        // A saved room pin counts only when the widget's stored account equals the
                        // publication's account scope. Otherwise the widget behaves as unpinned
                        // and shows the primary room.
                        if (Intrinsics.areEqual(entry.accountId, home.accountScope)) {
                            sameDeviceEntry = entry;
                        } else {
                            sameDeviceEntry = null;
                        }
                        if (sameDeviceEntry != null) {
                            pinnedRoomId = sameDeviceEntry.roomId;
                        } else {
                            pinnedRoomId = null;
                        }
                    } else {
                        pinnedRoomId = null;
                    }
                    WidgetStatus roomStatus = WidgetStatus.Room;
                    if (pinnedRoomId == null) {
                        IndoorConditionSnapshot room = home.primaryRoom();
                        if (room == null) {
                            // A publication with rooms but no primary room ends the whole update.
                            // This widget and any after it in widgetIds are not pushed.
                            Failures.failState("Required value was null.");
                            return;
                        }
                        Number roomId = room.deviceId;
                        // A primary room without a device id keeps the default route, so tapping
                        // opens Today rather than a room screen.
                        if (roomId != null) {
                            int roomIdValue = roomId.intValue();
                            route = new RoomRoute(roomIdValue);
                        }
                        WidgetSnapshot snapshot = SnapshotMapper.toSnapshot(now, action, task, room);
                        int pendingCode = SnapshotMapper.pendingCode(widgetId, route);
                        state = new WidgetState(widgetId, roomStatus, snapshot, route, pendingCode);
                    } else {
                        int pinnedId = pinnedRoomId;
                        Iterator iterator = rooms.iterator();
                        Object found;
                        Integer roomId;
                        // Finds the first room whose non-null device id equals the pinned id;
                        // rooms without a device id never match.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            roomId = ((IndoorConditionSnapshot) found).deviceId;
                        } while (roomId == null || roomId.intValue() != pinnedId);
                        IndoorConditionSnapshot room = (IndoorConditionSnapshot) found;
                        if (room != null) {
                            int roomIdValue = pinnedRoomId;
                            RoomRoute roomRoute = new RoomRoute(roomIdValue);
                            WidgetSnapshot snapshot = SnapshotMapper.toSnapshot(now, action, task, room);
                            int pendingCode = SnapshotMapper.pendingCode(widgetId, roomRoute);
                            state = new WidgetState(widgetId, roomStatus, snapshot, roomRoute, pendingCode);
                        } else {
                            // pinned room is gone: ask the user to pick another one
                            ConfigureRoute configureRoute = new ConfigureRoute(widgetId);
                            // entry is non-null here, since a pinned id can only come from a saved
                            // entry.
                            String savedName = entry.roomName;
                            String name;
                            // The saved room name is trimmed. A null or blank name falls back to a
                            // localized placeholder, so the unavailable message always names
                            // something.
                            if (savedName != null) {
                                name = StringUtils.trim(savedName).toString();
                                if (name != null) {
                                    if (name.length() <= 0) {
                                        name = null;
                                    }
                                    if (name == null) {
                                        name = context.getString(R.string.widget_room_unavailable_fallback_name);
                                    }
                                } else {
                                    name = context.getString(R.string.widget_room_unavailable_fallback_name);
                                }
                            } else {
                                name = context.getString(R.string.widget_room_unavailable_fallback_name);
                            }
                            // Builds a placeholder snapshot at the Unavailable level that carries
                            // the pinned room id. With the configure route, tapping it reopens
                            // configuration for this widget.
                            WidgetSnapshot snapshot = SnapshotMapper.toSnapshot(now, action, task,
                                    new IndoorConditionSnapshot(name, name.concat(" is unavailable"), "Tap to choose an available room.",
                                    ConditionLevel.Unavailable, null, null, null, null, null, null, null, null, null, null, null,
                                    pinnedRoomId, null, null, null, 983009));
                            int pendingCode = SnapshotMapper.pendingCode(widgetId, configureRoute);
                            WidgetStatus unavailable = WidgetStatus.Unavailable;
                            state = new WidgetState(widgetId, unavailable, snapshot, configureRoute, pendingCode);
                        }
                    }
                } else {
                    WidgetSnapshot snapshot = SnapshotMapper.toSnapshot(now, action, task, IndoorConditionSnapshot.DEFAULT);
                    int pendingCode = SnapshotMapper.pendingCode(widgetId, route);
                    WidgetStatus signedOut = WidgetStatus.SignedOut;
                    state = new WidgetState(widgetId, signedOut, snapshot, route, pendingCode);
                }
                int unusedMarker = CaldevikIndoorWidgetProvider.$stable;
                RemoteViews views = buildRemoteViews(context, state, now, R.layout.widget_indoor);
                // On API 31 and later the widget gets a size-keyed RemoteViews: a compact layout
                // at 110×110 and the full layout at 180×150. The launcher picks between them as
                // the widget is resized. Older versions get only the full layout.
                if (Build.VERSION.SDK_INT >= 31) {
                    // responsive layouts: compact for small sizes, full layout otherwise
                    ValuePair[] sizedViews = new ValuePair[2];
                    RemoteViews compactViews = buildRemoteViews(context, state, now, R.layout.widget_indoor_compact);
                    SizeF compactSize = new SizeF(110.0F, 110.0F);
                    sizedViews[0] = new ValuePair(compactSize, compactViews);
                    SizeF fullSize = new SizeF(180.0F, 150.0F);
                    sizedViews[1] = new ValuePair(fullSize, views);
                    views = new RemoteViews(AppHelpers.mapOf(sizedViews));
                }
                manager.updateAppWidget(widgetId, views);
            }
        }
    }

    /**
     * Builds a key of the form "<range name lowercased>:<route id>" and appends ":<extra>" when an
     * extra applies. A null or blank extra is dropped, and so is any extra on the Pairing route,
     * so all of these share the two-part key.
     */
    public static String selectionKey(TimeRange range, WidgetKey key) {
        SettingsRoute route = key.route;
        String rangeName = range.name().toLowerCase(Locale.ROOT);
        String extra = key.extra;
        if (extra == null || StringUtils.isBlank(extra) || route == SettingsRoute.Pairing) {
            extra = null;
        }
        if (extra == null) {
            return StringJoin.concat(rangeName, ":", route.id);
        }
        return rangeName + ":" + route.id + ":" + extra;
    }

    /**
     * Builds a ScheduleConfig with three priorities. DEFAULT uses 30,000 ms and 86,400,000 ms (one
     * day) with no flags. HIGHEST uses 1,000 ms and one day. VERY_LOW uses one day for both and
     * requires device idle. The final size check fails unless the map holds at least as many
     * priorities as DeliveryPriority declares.
     */
    @Override
    public Object get() {
        ClockSource clock = new ClockSource(8);
        HashMap map = new HashMap<>();
        Set set = Collections.EMPTY_SET;
        if (set != null) {
            ScheduleValue defaultValue = new ScheduleValue(30000L, 86400000L, set);
            map.put(DeliveryPriority.DEFAULT, defaultValue);
            if (set != null) {
                ScheduleValue highestValue = new ScheduleValue(1000L, 86400000L, set);
                map.put(DeliveryPriority.HIGHEST, highestValue);
                if (set != null) {
                    SchedulingFlag[] flags = {SchedulingFlag.DEVICE_IDLE};
                    Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
                    if (idleFlags != null) {
                        ScheduleValue veryLowValue = new ScheduleValue(86400000L, 86400000L, idleFlags);
                        map.put(DeliveryPriority.VERY_LOW, veryLowValue);
                        if (map.keySet().size() >= DeliveryPriority.values().length) {
                            new HashMap<>();
                            return new ScheduleConfig(clock, map);
                        }
                        Failures.failState("Not all priorities have been configured");
                        return null;
                    }
                    Failures.nullPointer("Null flags");
                    return null;
                }
                Failures.nullPointer("Null flags");
                return null;
            }
            Failures.nullPointer("Null flags");
            return null;
        }
        Failures.nullPointer("Null flags");
        return null;
    }

    /**
     * Only kinds 16, 17 and 19 print a fixed name. The ProviderArgs constructor always yields kind
     * 26, which prints the default Object text.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 16:
                return "SharingStarted.Eagerly";
            case 17:
                return "SharingStarted.Lazily";
            case 19:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    /**
     * Sets the variant code that toString reads.
     */
    public WidgetSupport(int kind) {
        this.kind = kind;
    }
}
