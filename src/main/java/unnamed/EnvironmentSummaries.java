package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** HybridHelpers.buildEnvironmentSummary, moved out. */
public final class EnvironmentSummaries {
    public static EnvironmentSummary buildEnvironmentSummary(EnvironmentEnvelope envelope) {
        ZoneId zone = ZoneId.systemDefault();
        zone.getClass();
        // Only the schema "home_environment.v1" is accepted; any other schema, a missing payload,
        // or a missing or non-increasing window returns null.
        if (UiHelpers.safeEquals(envelope.schema, "home_environment.v1")) {
            EnvironmentPayload payload = envelope.payload;
            if (payload != null) {
                Instant windowStart = payload.windowStart;
                if (windowStart != null) {
                    Instant windowEnd = payload.windowEnd;
                    if (windowEnd != null && windowEnd.isAfter(windowStart)) {
                        // The reported window is capped at eight hours.
                        Instant maxEnd = windowStart.plus(8L, ChronoUnit.HOURS);
                        maxEnd.getClass();
                        // A window longer than eight hours is cut to eight, e.g. 22:00 to 09:00
                        // becomes 22:00 to 06:00.
                        if (windowEnd.compareTo(maxEnd) > 0) {
                            windowEnd = maxEnd;
                        }
                        Iterable periods = payload.periods;
                        EmptyItemList empty = EmptyItemList.INSTANCE;
                        Iterable periodSource = periods == null ? empty : periods;
                        ArrayList assessed = new ArrayList<>();
                        for (EnvironmentPeriod period : (Iterable<EnvironmentPeriod>) periodSource) {
                            Instant start = period.start;
                            AssessedPeriod assessedPeriod;
                            if (start != null) {
                                Instant end = period.end;
                                if (end != null) {
                                    // Periods are kept only if they are non-empty and overlap the
                                    // window; overlapping ones are clipped to the window edges.
                                    if (end.isAfter(start) && end.isAfter(windowStart) && start.isBefore(windowEnd)) {
                                        if (start.compareTo(windowStart) < 0) {
                                            start = windowStart;
                                        }
                                        if (end.compareTo(windowEnd) > 0) {
                                            end = windowEnd;
                                        }
                                        // The period id is built from the clipped bounds, so two
                                        // periods clipped to the same span get the same id.
                                        String periodId = start.getEpochSecond() + "-" + end.getEpochSecond();
                                        String code = period.assessmentCode;
                                        Assessment.COMPANION.getClass();
                                        Iterator iterator = Assessment.ENTRIES.iterator();
                                        Object candidate;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                        } while (!((Assessment) candidate).code.equals(code));
                                        Assessment assessment = (Assessment) candidate;
                                        // An assessment code matching no known entry, including a
                                        // null code, falls back to CannotAssess.
                                        if (assessment == null) {
                                            assessment = Assessment.CannotAssess;
                                        }
                                        List reasons = period.reasons;
                                        List reasonList = reasons == null ? empty : reasons;
                                        Instant reviewedAt = period.reviewedAt;
                                        String title = period.title;
                                        String detail = period.detail;
                                        Iterable tags = period.tags;
                                        if (tags == null) {
                                            tags = empty;
                                        }
                                        Set seenTags = new LinkedHashSet<>();
                                        ArrayList uniqueTags = new ArrayList<>();
                                        for (Object tagObject : tags) {
                                            String tag = (String) tagObject;
                                            // Empty tags are dropped and duplicates keep only
                                            // their first occurrence, in original order.
                                            if (tag.length() > 0 && seenTags.add(tag)) {
                                                uniqueTags.add(tagObject);
                                            }
                                        }
                                        String source = period.source;
                                        assessedPeriod = new AssessedPeriod(periodId, start, end, assessment, reasonList,
                                                reviewedAt, title, detail, uniqueTags, source);
                                    } else {
                                        assessedPeriod = null;
                                    }
                                } else {
                                    assessedPeriod = null;
                                }
                            } else {
                                assessedPeriod = null;
                            }
                            if (assessedPeriod != null) {
                                assessed.add(assessedPeriod);
                            }
                        }
                        SelectorLambda periodKey = new SelectorLambda(6);
                        List sortedPeriods = ListUtil.sortedWith(assessed, new ComparatorLambda(1, periodKey));
                        // Samples up to three hours before the window start are kept.
                        Instant earliestSample = windowStart.minus(3L, ChronoUnit.HOURS);
                        Iterable series = payload.series;
                        Iterable seriesSource = series == null ? empty : series;
                        ArrayList seriesList = new ArrayList<>();
                        for (SeriesPayload seriesPayload : (Iterable<SeriesPayload>) seriesSource) {
                            String sensorId = seriesPayload.sensorId;
                            SensorSeries sensorSeries;
                            if (sensorId != null) {
                                String trimmedId = StringUtils.trim(sensorId).toString();
                                if (trimmedId != null) {
                                    // A sensor id that is blank after trimming drops the whole
                                    // series.
                                    if (trimmedId.length() <= 0) {
                                        trimmedId = null;
                                    }
                                    if (trimmedId != null) {
                                        List timestamps = seriesPayload.timestamps;
                                        if (timestamps == null) {
                                            timestamps = empty;
                                        }
                                        if (!timestamps.isEmpty()) {
                                            ArrayList indexed = new ArrayList<>();
                                            Iterator iterator = timestamps.iterator();
                                            int index = 0;
                                            while (iterator.hasNext()) {
                                                Object next = iterator.next();
                                                int nextIndex = index + 1;
                                                // A negative index means the counter overflowed past
                                                // Integer.MAX_VALUE elements.
                                                if (index < 0) {
                                                    CollectionUtils.throwIndexOverflow();
                                                    throw null;
                                                }
                                                Instant timestamp = (Instant) next;
                                                ValuePair indexedTime;
                                                if (timestamp != null) {
                                                    // Timestamps earlier than three hours before the
                                                    // window start or after the window end are dropped;
                                                    // the original index is kept to read the value
                                                    // lists.
                                                    if (timestamp.isBefore(earliestSample) || timestamp.isAfter(windowEnd)) {
                                                        timestamp = null;
                                                    }
                                                    if (timestamp != null) {
                                                        Integer boxedIndex = index;
                                                        indexedTime = new ValuePair(boxedIndex, timestamp);
                                                    } else {
                                                        indexedTime = null;
                                                    }
                                                } else {
                                                    indexedTime = null;
                                                }
                                                if (indexedTime != null) {
                                                    indexed.add(indexedTime);
                                                }
                                                index = nextIndex;
                                            }
                                            SelectorLambda timeKey = new SelectorLambda(7);
                                            Iterable sortedTimes = ListUtil.sortedWith(indexed, new ComparatorLambda(2, timeKey));
                                            Set seenTimes = new LinkedHashSet<>();
                                            ArrayList distinctTimes = new ArrayList<>();
                                            for (Object timeObject : sortedTimes) {
                                                // After sorting by time, repeated timestamps keep
                                                // only their first entry, so each time yields one
                                                // point.
                                                if (seenTimes.add(((ValuePair) timeObject).second)) {
                                                    distinctTimes.add(timeObject);
                                                }
                                            }
                                            Iterable neighbours = ListUtil.zipWithNext(distinctTimes);
                                            ArrayList gaps = new ArrayList<>();
                                            List gapList = gaps;
                                            for (ValuePair neighbourPair : (Iterable<ValuePair>) neighbours) {
                                                ValuePair previous = (ValuePair) neighbourPair.first;
                                                ValuePair current = (ValuePair) neighbourPair.second;
                                                Duration gap = Duration.between((Temporal) previous.second,
                                                        (Temporal) current.second);
                                                // Only positive gaps between consecutive distinct
                                                // times count toward the typical gap.
                                                if (gap.isZero() || gap.isNegative()) {
                                                    gap = null;
                                                }
                                                if (gap != null) {
                                                    gaps.add(gap);
                                                }
                                            }
                                            ValuePair first = (ValuePair) ListUtil.firstOrNull(distinctTimes);
                                            // When the first sample sits exactly on a window start
                                            // that is not on the hour, the first gap is partial
                                            // and is ignored, provided another gap remains.
                                            if (UiHelpers.safeEquals(first != null ? (Instant) first.second : null, windowStart)) {
                                                Instant hourStart = windowStart.atZone(zone).truncatedTo(ChronoUnit.HOURS)
                                                        .toInstant();
                                                hourStart.getClass();
                                                // A window not starting on the hour has a partial first gap.
                                                if (!windowStart.equals(hourStart) && gaps.size() > 1) {
                                                    gapList = ListUtil.dropFirst(gapList);
                                                }
                                            }
                                            // The typical gap is the smallest remaining gap, or
                                            // null when there are fewer than two distinct times.
                                            Duration typicalGap = (Duration) ListUtil.minOrNull(gapList);
                                            int pointCapacity = CollectionSizes.sizeOrDefault(distinctTimes, 10);
                                            ArrayList points = new ArrayList<>(pointCapacity);
                                            int count = distinctTimes.size();
                                            int position = 0;
                                            Instant previousTime = null;
                                            while (position < count) {
                                                Object entryObject = distinctTimes.get(position);
                                                position++;
                                                ValuePair entry = (ValuePair) entryObject;
                                                int sampleIndex = ((Number) entry.first).intValue();
                                                Instant time = (Instant) entry.second;
                                                List values = seriesPayload.values;
                                                Double value;
                                                // Values that are missing, out of index range or not
                                                // finite become null without dropping the point.
                                                if (values == null || (value = (Double) ListUtil.getOrNull(values, sampleIndex)) == null
                                                        || !(Math.abs(value.doubleValue()) <= Double.MAX_VALUE)) {
                                                    value = null;
                                                }
                                                List qualities = seriesPayload.qualities;
                                                double qualityValue;
                                                Double quality;
                                                // Quality must be finite and within 0 to 1
                                                // inclusive, otherwise it is null.
                                                if (qualities == null || (quality = (Double) ListUtil.getOrNull(qualities, sampleIndex)) == null
                                                        || !(Math.abs(qualityValue = quality.doubleValue())
                                                        <= Double.MAX_VALUE) || !(0.0 <= qualityValue)
                                                        || !(qualityValue <= 1.0)) {
                                                    quality = null;
                                                }
                                                // A point is connected when it follows the previous one within 1.5 typical gaps.
                                                boolean connected;
                                                if (previousTime != null) {
                                                    // With a 10-minute typical gap, a point 15 minutes
                                                    // after the previous one stays connected and one 16
                                                    // minutes after is not; the first point is never
                                                    // connected, and all later points are connected when
                                                    // there is no typical gap.
                                                    if (typicalGap != null && Duration.between(previousTime, time)
                                                            .compareTo(typicalGap.multipliedBy(3L).dividedBy(2L)) > 0) {
                                                        connected = false;
                                                    } else {
                                                        connected = true;
                                                    }
                                                } else {
                                                    connected = false;
                                                }
                                                String pointId = trimmedId + "-" + time.getEpochSecond();
                                                List labels = seriesPayload.labels;
                                                String label = labels != null ? (String) ListUtil.getOrNull(labels, sampleIndex) : null;
                                                List flags = seriesPayload.flags;
                                                List flagList;
                                                if (flags != null) {
                                                    flagList = (List) ListUtil.getOrNull(flags, sampleIndex);
                                                } else {
                                                    flagList = null;
                                                }
                                                List pointFlags = flagList == null ? empty : flagList;
                                                List notes = seriesPayload.notes;
                                                String note = notes != null ? (String) ListUtil.getOrNull(notes, sampleIndex) : null;
                                                points.add(new SeriesPoint(pointId, time, value, quality, label, pointFlags, note,
                                                        connected));
                                                previousTime = time;
                                            }
                                            // A series whose samples all fell outside the time
                                            // range is dropped.
                                            if (!points.isEmpty()) {
                                                String name = seriesPayload.name;
                                                String room = seriesPayload.room;
                                                String unit = seriesPayload.unit;
                                                String kind = seriesPayload.kind;
                                                Instant firstSeen = seriesPayload.firstSeen;
                                                Instant lastSeen = seriesPayload.lastSeen;
                                                SeriesMeta meta = seriesPayload.meta;
                                                sensorSeries = new SensorSeries(trimmedId, name, room, unit, kind, firstSeen,
                                                        lastSeen, meta, points);
                                            } else {
                                                sensorSeries = null;
                                            }
                                        } else {
                                            sensorSeries = null;
                                        }
                                    } else {
                                        sensorSeries = null;
                                    }
                                } else {
                                    sensorSeries = null;
                                }
                            } else {
                                sensorSeries = null;
                            }
                            if (sensorSeries != null) {
                                seriesList.add(sensorSeries);
                            }
                        }
                        String schema = envelope.schema;
                        String sourceId = envelope.sourceId;
                        String label = envelope.label;
                        Instant createdAt = envelope.createdAt;
                        Instant receivedAt = envelope.receivedAt;
                        String summary = payload.summary;
                        Iterable tags = payload.tags;
                        Iterable tagSource = tags == null ? empty : tags;
                        Set seenTags = new LinkedHashSet<>();
                        ArrayList uniqueTags = new ArrayList<>();
                        for (Object tagObject : tagSource) {
                            String tag = (String) tagObject;
                            if (tag.length() > 0 && seenTags.add(tag)) {
                                uniqueTags.add(tagObject);
                            }
                        }
                        return new EnvironmentSummary(schema, sourceId, label, createdAt, receivedAt, windowStart, windowEnd,
                                summary, sortedPeriods, seriesList, uniqueTags, zone);
                    }
                }
            }
        }
        return null;
    }
}
