/*
 * Turns server payloads into UI state and supplies a set of small platform helpers. The static
 * methods work independently: they build an environment summary from sensor data, build a
 * situation snapshot from a situations response and a boot reading, classify a record's ownership,
 * read a small document, encrypt with a keystore AES key, map sensor readings and format
 * timestamps. Instances share one class and differ only by the integer mode. That mode drives the
 * arrangement and naming overrides, while the remaining overrides ignore it. The shared constants
 * are built once at class load, and no method writes to them. encryptAesGcm calls getOrCreateKey
 * on every use, so the key is created the first time it is needed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.net.ssl.SSLSocket;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;

/**
 * The class implements several unrelated interfaces at once, so one class serves as arrangement,
 * equality policy, socket adapter factory, no-op provider and window metrics source. Only
 * getSpacing, both arrange overloads and toString switch on mode; every other override behaves the
 * same for any mode.
 */
public final class HybridHelpers implements OffsetResolver, TlsSocketAdapterFactory, AsyncProvider, Describable,
        EqualityPolicy, NoOpLookup, WindowMetricsSource, HorizontalArrangement, VerticalArrangement {
    // Selects which of the shared behaviours this instance provides.
    public final int mode;

    /**
     * The no-argument constructor fixes mode at 28, which matches no case below. Such an instance
     * takes the default branch everywhere: spaced placement in arrange, and Object's form in
     * toString. The objects created after the assignment are not kept.
     */
    public HybridHelpers() {
        this.mode = 28;
        new ListBuilder(16);
        long[] emptyValues = ArrayHolder.EMPTY;
        new SnapshotRegistry();
    }

    /**
     * Any int is accepted. A value that no switch names behaves exactly like the default branch of
     * each switch.
     */
    public HybridHelpers(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getSpacing() {
        // Both branches return zero, so any space between children comes from the placement helper
        // that arrange calls, never from a fixed spacing value.
        switch (this.mode) {
            case 26:
                return 0.0F;
            default:
                return 0.0F;
        }
    }

    @Override
    public final void arrange(PairValue density, int totalSize, int[] sizes, LayoutDirection layoutDirection,
            int[] outPositions) {
        // Mode 26 centres the children within totalSize, and every other mode spreads them with
        // the spaced helper. A direction other than Ltr passes true as the last argument, so
        // placement is mirrored for right-to-left layouts. Positions are written into
        // outPositions, which needs room for one entry per element of sizes.
        switch (this.mode) {
            case 26:
                if (layoutDirection == LayoutDirection.Ltr) {
                    MaterialDefaults.placeCenter(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    MaterialDefaults.placeCenter(totalSize, sizes, outPositions, true);
                    return;
                }
            default:
                if (layoutDirection == LayoutDirection.Ltr) {
                    MaterialDefaults.placeSpaced(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    MaterialDefaults.placeSpaced(totalSize, sizes, outPositions, true);
                    return;
                }
        }
    }

    @Override
    public final void arrange(int totalSize, MeasureScope scope, int[] sizes, int[] outPositions) {
        // This overload has no layout direction, so it always passes false and never mirrors. The
        // scope argument is not read.
        switch (this.mode) {
            case 26:
                MaterialDefaults.placeCenter(totalSize, sizes, outPositions, false);
                return;
            default:
                MaterialDefaults.placeSpaced(totalSize, sizes, outPositions, false);
                return;
        }
    }

    @Override
    public final String toString() {
        // The strings follow the mode cases. 26 is the centring arrangement and 27 reports
        // space-between, although its arrange runs the default spaced placement. 5 is the instance
        // kept as fiveHelper.
        switch (this.mode) {
            case 5:
                return "StructuralEqualityPolicy";
            case 26:
                return "Arrangement#Center";
            case 27:
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }

    /**
     * Each HybridHelpers constant differs from the others only in its mode; the IntFactory and
     * SizeFactory constants are built from the small ints shown.
     */
    public static final HybridHelpers DEFAULT_ZERO = new HybridHelpers(0);
    public static final IntFactory zeroFactory = new IntFactory(0);
    public static final IntFactory oneFactory = new IntFactory(1);
    public static final IntFactory twoFactory  = new IntFactory(2);
    public static final IntFactory threeFactory = new IntFactory(3);
    /**
     * A generic binary type followed by a wildcard, in that order.
     */
    public static final String[] MIME_TYPES = new String[]{"application/octet-stream", "*/*"};
    public static final HybridHelpers fiveHelper = new HybridHelpers(5);
    public static final HybridHelpers sixHelper = new HybridHelpers(6);
    public static final SizeFactory elevenSpec = new SizeFactory(11);
    public static final SizeFactory twelveSpec = new SizeFactory(12);
    public static final HybridHelpers eightHelper = new HybridHelpers(8);
    public static final HybridHelpers nineHelper = new HybridHelpers(9);
    /**
     * Every instance returns this same tag from getDefaultStyle.
     */
    public static final StringTag keyTag = new StringTag("E3");
    public static final HybridHelpers tenHelper = new HybridHelpers(10);
    public static final SizeFactory twentyOneSpec = new SizeFactory(21);
    public static final HybridHelpers twelveHelper = new HybridHelpers(12);
    public static final ResultHolder sharedHolder = new ResultHolder();

    /**
     * Returns null unless the schema matches, a payload is present, and both window bounds exist
     * with the end strictly after the start. The later checks drop single periods, series or
     * samples instead of rejecting the envelope. The system default zone is read once; it is used
     * for hour alignment of the window start and is stored in the summary.
     */
    public static EnvironmentSummary buildEnvironmentSummary(EnvironmentEnvelope envelope) {
        ZoneId zone = ZoneId.systemDefault();
        zone.getClass();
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
                        if (windowEnd.compareTo(maxEnd) > 0) {
                            windowEnd = maxEnd;
                        }
                        Iterable periods = payload.periods;
                        EmptyList empty = EmptyList.INSTANCE;
                        // A missing periods list is treated as empty, so a payload without periods
                        // still yields a summary with an empty period list.
                        Iterable periodSource = periods == null ? empty : periods;
                        ArrayList assessed = new ArrayList<>();
                        // A period is dropped when it lacks a start or an end, has zero or
                        // negative length, or lies wholly outside the window; the others are
                        // clipped to the window. For example, 09:00 to 11:00 inside a 10:00 to
                        // 18:00 window becomes 10:00 to 11:00. Its id is the two clipped epoch
                        // seconds joined by a hyphen.
                        for (EnvironmentPeriod period : (Iterable<EnvironmentPeriod>) periodSource) {
                            Instant start = period.start;
                            AssessedPeriod assessedPeriod;
                            if (start != null) {
                                Instant end = period.end;
                                if (end != null) {
                                    if (end.isAfter(start) && end.isAfter(windowStart) && start.isBefore(windowEnd)) {
                                        if (start.compareTo(windowStart) < 0) {
                                            start = windowStart;
                                        }
                                        if (end.compareTo(windowEnd) > 0) {
                                            end = windowEnd;
                                        }
                                        String periodId = start.getEpochSecond() + "-" + end.getEpochSecond();
                                        String code = period.assessmentCode;
                                        Assessment.COMPANION.getClass();
                                        // A linear scan picks the first Assessment whose code
                                        // equals the period's code. A null or unknown code finds
                                        // nothing and falls back to CannotAssess.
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
                                        if (assessment == null) {
                                            assessment = Assessment.CannotAssess;
                                        }
                                        List reasons = period.reasons;
                                        // Missing reasons become an empty list, so the period
                                        // never carries a null reasons list.
                                        List reasonList = reasons == null ? empty : reasons;
                                        Instant reviewedAt = period.reviewedAt;
                                        String title = period.title;
                                        String detail = period.detail;
                                        Iterable tags = period.tags;
                                        if (tags == null) {
                                            tags = empty;
                                        }
                                        // Keeps the first occurrence of each non-empty tag, in the
                                        // original order; empty strings and repeats are skipped. A
                                        // null tag element would throw on length().
                                        Set seenTags = new LinkedHashSet<>();
                                        ArrayList uniqueTags = new ArrayList<>();
                                        for (Object tagObject : tags) {
                                            String tag = (String) tagObject;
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
                        // Kept periods are sorted through a comparator built from the key chosen
                        // by SelectorLambda(6), and the sorted list replaces insertion order in
                        // the result.
                        SelectorLambda periodKey = new SelectorLambda(6);
                        List sortedPeriods = ListUtil.sortedWith(assessed, new ComparatorLambda(1, periodKey));
                        // Samples up to three hours before the window start are kept.
                        Instant earliestSample = windowStart.minus(3L, ChronoUnit.HOURS);
                        Iterable series = payload.series;
                        Iterable seriesSource = series == null ? empty : series;
                        ArrayList seriesList = new ArrayList<>();
                        // A series is dropped when its sensor id is null or blank after trimming,
                        // when it has no timestamps, or when none of its timestamps falls inside
                        // the sample range.
                        for (SeriesPayload seriesPayload : (Iterable<SeriesPayload>) seriesSource) {
                            String sensorId = seriesPayload.sensorId;
                            SensorSeries sensorSeries;
                            if (sensorId != null) {
                                String trimmedId = StringUtils.trim(sensorId).toString();
                                if (trimmedId != null) {
                                    if (trimmedId.length() <= 0) {
                                        trimmedId = null;
                                    }
                                    if (trimmedId != null) {
                                        List timestamps = seriesPayload.timestamps;
                                        if (timestamps == null) {
                                            timestamps = empty;
                                        }
                                        if (!timestamps.isEmpty()) {
                                            // Each kept timestamp is paired with its position in
                                            // the original list. Values, qualities, labels, flags
                                            // and notes are looked up later by that position, not
                                            // by the position after filtering and sorting.
                                            ArrayList indexed = new ArrayList<>();
                                            Iterator iterator = timestamps.iterator();
                                            int index = 0;
                                            while (iterator.hasNext()) {
                                                Object next = iterator.next();
                                                int nextIndex = index + 1;
                                                // The counter can only turn negative by int
                                                // overflow; processing then stops with an exception.
                                                if (index < 0) {
                                                    CollectionUtils.throwIndexOverflow();
                                                    throw null;
                                                }
                                                Instant timestamp = (Instant) next;
                                                ValuePair indexedTime;
                                                if (timestamp != null) {
                                                    // Null timestamps and timestamps outside the range
                                                    // are skipped, but the counter still advances, so
                                                    // later samples keep their original indices.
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
                                            // The pairs are sorted by the key from
                                            // SelectorLambda(7), and then repeated instants are
                                            // removed, keeping the first one. So two samples at
                                            // the same moment give one point, which uses the index
                                            // that sorted first.
                                            Iterable sortedTimes = ListUtil.sortedWith(indexed, new ComparatorLambda(2, timeKey));
                                            Set seenTimes = new LinkedHashSet<>();
                                            ArrayList distinctTimes = new ArrayList<>();
                                            for (Object timeObject : sortedTimes) {
                                                if (seenTimes.add(((ValuePair) timeObject).second)) {
                                                    distinctTimes.add(timeObject);
                                                }
                                            }
                                            // The gaps between consecutive kept times are
                                            // collected; zero or negative durations are not
                                            // counted. With fewer than two times there are no
                                            // gaps.
                                            Iterable neighbours = ListUtil.zipWithNext(distinctTimes);
                                            ArrayList gaps = new ArrayList<>();
                                            List gapList = gaps;
                                            for (ValuePair neighbourPair : (Iterable<ValuePair>) neighbours) {
                                                ValuePair previous = (ValuePair) neighbourPair.first;
                                                ValuePair current = (ValuePair) neighbourPair.second;
                                                Duration gap = Duration.between((Temporal) previous.second,
                                                        (Temporal) current.second);
                                                if (gap.isZero() || gap.isNegative()) {
                                                    gap = null;
                                                }
                                                if (gap != null) {
                                                    gaps.add(gap);
                                                }
                                            }
                                            ValuePair first = (ValuePair) ListUtil.firstOrNull(distinctTimes);
                                            // When the first kept sample is exactly the window
                                            // start, and that start is not on the hour in the
                                            // system zone, the first gap is usually shorter than
                                            // the regular spacing. It is ignored as long as
                                            // another gap remains. For example, a 10:20 start with
                                            // samples at 10:20, 10:30 and 10:45 gives gaps of 10
                                            // and 15 minutes; the 10 is dropped and 15 becomes
                                            // typical.
                                            if (UiHelpers.safeEquals(first != null ? (Instant) first.second : null, windowStart)) {
                                                Instant hourStart = windowStart.atZone(zone).truncatedTo(ChronoUnit.HOURS)
                                                        .toInstant();
                                                hourStart.getClass();
                                                // A window not starting on the hour has a partial first gap.
                                                if (!windowStart.equals(hourStart) && gaps.size() > 1) {
                                                    gapList = ListUtil.dropFirst(gapList);
                                                }
                                            }
                                            // The smallest remaining gap, or null when no gap
                                            // exists. With null, every point after the first
                                            // counts as connected.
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
                                                // The original index selects the matching entry in
                                                // each parallel list. A missing list, an index
                                                // beyond its end or a null entry leaves that field
                                                // null.
                                                int sampleIndex = ((Number) entry.first).intValue();
                                                Instant time = (Instant) entry.second;
                                                List values = seriesPayload.values;
                                                Double value;
                                                // NaN and infinite values fail the magnitude test
                                                // and are stored as null, not as a number.
                                                if (values == null || (value = (Double) ListUtil.getOrNull(values, sampleIndex)) == null
                                                        || !(Math.abs(value.doubleValue()) <= Double.MAX_VALUE)) {
                                                    value = null;
                                                }
                                                List qualities = seriesPayload.qualities;
                                                double qualityValue;
                                                Double quality;
                                                // A quality must be finite and between 0 and 1
                                                // inclusive. For example, 0.8 is kept, while 1.2 or
                                                // -0.1 becomes null.
                                                if (qualities == null || (quality = (Double) ListUtil.getOrNull(qualities, sampleIndex)) == null
                                                        || !(Math.abs(qualityValue = quality.doubleValue())
                                                        <= Double.MAX_VALUE) || !(0.0 <= qualityValue)
                                                        || !(qualityValue <= 1.0)) {
                                                    quality = null;
                                                }
                                                // A point is connected when it follows the previous one within 1.5 typical gaps.
                                                boolean connected;
                                                // The first point is never connected. With a typical
                                                // gap of 15 minutes the limit is 22.5 minutes: a
                                                // point 20 minutes after the previous one connects,
                                                // and one 30 minutes after does not. A gap exactly
                                                // at the limit still connects, because only a
                                                // strictly greater gap breaks the line.
                                                if (previousTime != null) {
                                                    if (typicalGap != null && Duration.between(previousTime, time)
                                                            .compareTo(typicalGap.multipliedBy(3L).dividedBy(2L)) > 0) {
                                                        connected = false;
                                                    } else {
                                                        connected = true;
                                                    }
                                                } else {
                                                    connected = false;
                                                }
                                                // Times are de-duplicated above, so the trimmed
                                                // sensor id plus the epoch second is unique within
                                                // one series.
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
                                                // A missing flags entry becomes an empty list rather
                                                // than null; labels and notes stay null when
                                                // missing.
                                                List pointFlags = flagList == null ? empty : flagList;
                                                List notes = seriesPayload.notes;
                                                String note = notes != null ? (String) ListUtil.getOrNull(notes, sampleIndex) : null;
                                                points.add(new SeriesPoint(pointId, time, value, quality, label, pointFlags, note,
                                                        connected));
                                                previousTime = time;
                                            }
                                            // The list is empty only when no timestamp survived
                                            // filtering. Such a series is left out of the result.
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
                        // Envelope metadata and the payload summary are copied as they are.
                        // windowEnd here is the capped end, and payload tags get the same
                        // non-empty, first-occurrence filtering as period tags.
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

    /**
     * roleId must not be null. The sample's id is compared as text, so id 42 matches roleId "42".
     * No sample, or a different id, gives RecordMissing. A role that StringParser.textEquals does
     * not match to "owner" gives SharedAccess. An owner without a binding id gives
     * OwnershipRecordUnavailable, and any other owner gives OwnerActions.
     */
    public static final RecordAccessReason ownershipStatus(RoomSample sample, String roleId) {
        roleId.getClass();
        if (sample != null && UiHelpers.safeEquals(String.valueOf(sample.id), roleId)) {
            if (!StringParser.textEquals(sample.role, "owner")) {
                return RecordAccessReason.SharedAccess;
            }
            if (sample.bindingId == null) {
                return RecordAccessReason.OwnershipRecordUnavailable;
            }
            return RecordAccessReason.OwnerActions;
        }
        return RecordAccessReason.RecordMissing;
    }

    /**
     * Reads at most 4096 bytes from the uri. The declared length from an asset descriptor is tried
     * first, so an oversized document can be rejected without reading it. If that lookup fails
     * with an IO or security error, returns no descriptor, or reports a negative length, the size
     * is found by reading. The method returns null when the resolver gives no stream, and rethrows
     * other read failures after closing the stream.
     */
    public static final DocumentContent readDocumentBytes(ContentResolver contentResolver, Uri uri) throws IOException {
        uri.getClass();
        Long length;
        try {
            AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
            if (descriptor == null) {
                length = null;
            } else {
                long rawLength;
                // If getLength throws, the descriptor is closed through closeWithSuppressed before
                // the original error is rethrown; the catch below then turns an IO or security
                // error into an unknown length.
                try {
                    rawLength = descriptor.getLength();
                } catch (Throwable lengthError) {
                    UiHelpers.closeWithSuppressed(descriptor, lengthError);
                    throw lengthError;
                }
                length = rawLength < 0L ? null : rawLength;
                descriptor.close();
            }
        } catch (IOException | SecurityException e) {
            length = null;
        }
        DocumentContent content;
        // A declared length of 5000 returns ContentTooLargeError(5000) without opening a stream.
        if (length != null && length > 4096L) {
            content = new ContentTooLargeError(length);
        } else {
            InputStream stream = contentResolver.openInputStream(uri);
            if (stream == null) {
                Logger.error("document has no readable stream");
                return null;
            }
            if (length != null && length > 4096L) {
                stream.close();
                content = new ContentTooLargeError(length);
            } else {
                try {
                    // One byte beyond the limit is read to detect oversize content.
                    byte[] buffer = new byte[4097];
                    int total;
                    int read;
                    // A single read may return fewer bytes than asked for, so the loop keeps
                    // filling from total until 4097 bytes are in or the stream ends.
                    for (total = 0; total < 4097; total += read) {
                        read = stream.read(buffer, total, 4097 - total);
                        if (read < 0) {
                            break;
                        }
                    }
                    // A 300-byte document yields a copy exactly 300 bytes long. A stream of
                    // unknown length holding 10000 bytes stops at 4097 and reports 4097, not its
                    // full size. An empty stream yields a zero-length array.
                    content = total > 4096 ? new ContentTooLargeError(total) : new BytesValue(Arrays.copyOf(buffer, total));
                } catch (Throwable readError) {
                    UiHelpers.closeWithSuppressed(stream, readError);
                    throw readError;
                }
                stream.close();
            }
        }
        return content;
    }

    /**
     * Builds situation UI state in three tiers. The first is the full response, used when its home
     * block is current and its state key is known. The second is the boot reading's situations
     * block, under the same tests. Otherwise the result is a paused state. A current block whose
     * key fromKey does not recognise returns SituationPaused at once, with that block's time and
     * no notice, without trying the next tier.
     */
    public static final SituationState buildSnapshot(SituationsResponse response, MobileBootResponse reading, Instant now) {
        SituationsBootBlock bootSchedule;
        if (reading != null) {
            bootSchedule = reading.situations;
        } else {
            bootSchedule = null;
        }
        IntelligenceBootBlock link;
        // The response's intelligence block is preferred, and the boot reading's block is the
        // fallback. The chosen link goes to whichever CardBuilder is created.
        if (response == null || (link = response.intelligence) == null) {
            if (reading != null) {
                link = reading.intelligence;
            } else {
                link = null;
            }
        }
        MobileBootPayload metadata;
        Iterable devices;
        if (reading != null && (metadata = reading.payload) != null) {
            devices = metadata.devices;
        } else {
            devices = null;
        }
        EmptyList empty = EmptyList.INSTANCE;
        if (devices == null) {
            devices = empty;
        }
        // Maps device id to display name, sized for the device count with a floor of 16. A
        // repeated id keeps its first position but takes the last name.
        int capacity = MapHelpers.capacityFor(CollectionSizes.sizeOrDefault(devices, 10));
        int mapCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap renderedDevices = new LinkedHashMap<>(mapCapacity);
        for (RoomSample sample : (Iterable<RoomSample>) devices) {
            renderedDevices.put(sample.id, DeviceLabels.displayName(sample, null));
        }
        SituationHomeSummary active;
        if (response != null) {
            active = response.home;
        } else {
            active = null;
        }
        PanelSlot primary = PanelSlot.Primary;
        ScheduleKindLookup kindLookup = SituationHomeState.COMPANION;
        if (response != null) {
            Iterable secondaryRecords = response.secondary;
            SituationRecord primaryRecord = response.primary;
            List items = response.situations;
            if (active != null) {
                Instant startedAt = active.computedAt;
                String key = active.homeState;
                Duration maxAge = ScheduleValidity.MAX_AGE;
                // ScheduleValidity.isCurrent decides freshness from the state key, the computation
                // time, the reported age and now; a stale block moves on to the boot tier.
                if (ScheduleValidity.isCurrent(key, startedAt, active.ageSeconds, now)) {
                    kindLookup.getClass();
                    SituationHomeState kind = ScheduleKindLookup.fromKey(key);
                    if (kind == null) {
                        return new SituationPaused(startedAt, null);
                    }
                    // Only an explicit TRUE counts, so a null quiet-hours flag means not pinned.
                    boolean pinned = UiHelpers.safeEquals(active.quietHoursActive, Boolean.TRUE);
                    BootType completeness = BootType.Full;
                    CardBuilder builder = new CardBuilder(completeness, pinned, renderedDevices, link);
                    int itemCapacity = CollectionSizes.sizeOrDefault(items, 10);
                    ArrayList itemCards = new ArrayList<>(itemCapacity);
                    // Builds one card per item, in item order; items must not be null here. Each
                    // item is matched against the primary record, then the secondaries. The first
                    // record with the same item id, and either the same device id or no device id,
                    // wins. Severity and score come from the item and fall back to the matched
                    // record; actions come only from the record.
                    for (SituationItem item : (List<SituationItem>) items) {
                        ArrayList allRecords = ListUtil.plusAll(CollectionUtils.listOfNotNull(primaryRecord), secondaryRecords);
                        int size = allRecords.size();
                        int index = 0;
                        Object found;
                        String recordItemId;
                        Integer recordDeviceId;
                        // A record matches on item id and on device id unless the record has none.
                        do {
                            if (index >= size) {
                                found = null;
                                break;
                            }
                            found = allRecords.get(index);
                            index++;
                            SituationRecord candidate = (SituationRecord) found;
                            recordItemId = candidate.itemId;
                            recordDeviceId = candidate.deviceId;
                        } while (!UiHelpers.safeEquals(recordItemId, item.itemId)
                                || !UiHelpers.safeEquals(recordDeviceId, item.deviceId) && recordDeviceId != null);
                        SituationRecord match = (SituationRecord) found;
                        item.getClass();
                        String itemId = item.itemId;
                        Integer deviceId = item.deviceId;
                        String title = item.title;
                        String body = item.body;
                        String severity = item.severity;
                        if (severity == null) {
                            if (match != null) {
                                severity = match.severity;
                            } else {
                                severity = null;
                            }
                        }
                        Iterable actions;
                        if (match != null) {
                            actions = match.actions;
                        } else {
                            actions = null;
                        }
                        if (actions == null) {
                            actions = empty;
                        }
                        int actionCapacity = CollectionSizes.sizeOrDefault(actions, 10);
                        ArrayList actionList = new ArrayList<>(actionCapacity);
                        for (RecordAction action : (Iterable<RecordAction>) actions) {
                            String actionId = action.id;
                            String label = action.label;
                            String detail = action.detail;
                            actionList.add(new SituationAction(actionId, label, detail));
                        }
                        String tier = item.tier;
                        Double score = item.confidence;
                        if (score == null) {
                            if (match != null) {
                                score = match.score;
                            } else {
                                score = null;
                            }
                        }
                        // observedAt is passed as text, or null when no record matched; the panel
                        // slot argument is null for item cards.
                        itemCards.add(builder.buildEntry(itemId, deviceId, title, body, severity, actionList, null, tier, score,
                                match != null ? Objects.toString(match.observedAt, null) : null, item.stale, item.note, item.headline));
                    }
                    secondaryRecords.getClass();
                    // Each record is tagged with its panel slot, primary first. Cards therefore
                    // keep the primary record ahead of all secondaries.
                    List primaryPairs = CollectionUtils.listOfNotNull(primaryRecord != null ? new ValuePair(primaryRecord, primary) : null);
                    int secondaryCapacity = CollectionSizes.sizeOrDefault(secondaryRecords, 10);
                    ArrayList secondaryPairs = new ArrayList<>(secondaryCapacity);
                    for (SituationRecord record : (Iterable<SituationRecord>) secondaryRecords) {
                        PanelSlot secondary = PanelSlot.Secondary;
                        secondaryPairs.add(new ValuePair(record, secondary));
                    }
                    ArrayList sourcedRecords = ListUtil.plusAll(primaryPairs, secondaryPairs);
                    // Records with the same normalized content are merged into one card.
                    LinkedHashMap cardIndexByKey = new LinkedHashMap<>();
                    ArrayList cards = new ArrayList<>();
                    int size = sourcedRecords.size();
                    int index = 0;
                    while (index < size) {
                        Object pairObject = sourcedRecords.get(index);
                        index++;
                        ValuePair pair = (ValuePair) pairObject;
                        SituationRecord record = (SituationRecord) pair.first;
                        PanelSlot source = (PanelSlot) pair.second;
                        record.getClass();
                        // The key built from these fields leaves out the device id. Two records
                        // about the same item with identical title, body, note, severity and
                        // actions, but on different devices, therefore collapse into one card that
                        // lists both rooms. Titles and action labels are trimmed unconditionally,
                        // so they must not be null.
                        Number deviceId = record.deviceId;
                        Iterable actions = record.actions;
                        String itemId = record.itemId;
                        String note = record.note;
                        String trimmedNote = note != null ? StringUtils.trim(note).toString() : null;
                        String trimmedTitle = StringUtils.trim(record.title).toString();
                        String body = record.body;
                        String trimmedBody = body != null ? StringUtils.trim(body).toString() : null;
                        String severity = record.severity;
                        int normalizedCapacity = CollectionSizes.sizeOrDefault(actions, 10);
                        ArrayList normalizedActions = new ArrayList<>(normalizedCapacity);
                        for (RecordAction action : (Iterable<RecordAction>) actions) {
                            String actionId = action.id;
                            String label = StringUtils.trim(action.label).toString();
                            String detail = action.detail;
                            String trimmedDetail = detail != null ? StringUtils.trim(detail).toString() : null;
                            normalizedActions.add(new NormalizedAction(actionId, label, trimmedDetail));
                        }
                        RecordKey recordKey = new RecordKey(itemId, trimmedNote, trimmedTitle, trimmedBody, severity,
                                normalizedActions);
                        Integer existing = (Integer) cardIndexByKey.get(recordKey);
                        // On the first occurrence, the card's index is stored under this key and
                        // the card is built. Its item is found by exact item id and device id, and
                        // failing that by item id alone. Severity and score fall back to that
                        // item; tier, stale and the item note come only from it, and stale
                        // defaults to false.
                        if (existing == null) {
                            cardIndexByKey.put(recordKey, cards.size());
                            String recordItemId = record.itemId;
                            source.getClass();
                            Iterator iterator = items.iterator();
                            SituationItem candidate;
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                Object next;
                                found = next = iterator.next();
                                candidate = (SituationItem) next;
                            } while (!UiHelpers.safeEquals(candidate.itemId, recordItemId)
                                    || !UiHelpers.safeEquals(candidate.deviceId, deviceId));
                            SituationItem match = (SituationItem) found;
                            if (match == null) {
                                Iterator fallback = items.iterator();
                                while (true) {
                                    Object next;
                                    if (fallback.hasNext()) {
                                        next = fallback.next();
                                        if (!UiHelpers.safeEquals(((SituationItem) next).itemId, recordItemId)) {
                                            continue;
                                        }
                                    } else {
                                        next = null;
                                    }
                                    match = (SituationItem) next;
                                    break;
                                }
                            }
                            String cardItemId = record.itemId;
                            Integer cardDeviceId = record.deviceId;
                            String title = record.title;
                            String cardBody = record.body;
                            String cardSeverity = record.severity;
                            if (cardSeverity == null) {
                                if (match != null) {
                                    cardSeverity = match.severity;
                                } else {
                                    cardSeverity = null;
                                }
                            }
                            int cardActionCapacity = CollectionSizes.sizeOrDefault(actions, 10);
                            ArrayList cardActions = new ArrayList<>(cardActionCapacity);
                            for (RecordAction action : (Iterable<RecordAction>) actions) {
                                String actionId = action.id;
                                String label = action.label;
                                String detail = action.detail;
                                cardActions.add(new SituationAction(actionId, label, detail));
                            }
                            String tier = match != null ? match.tier : null;
                            Double score = record.score;
                            if (score == null) {
                                if (match != null) {
                                    score = match.confidence;
                                } else {
                                    score = null;
                                }
                            }
                            cards.add(builder.buildEntry(cardItemId, cardDeviceId, title, cardBody, cardSeverity, cardActions,
                                    source, tier, score, Objects.toString(record.observedAt, null), match != null ? match.stale : false,
                                    match != null ? match.note : null, record.note));
                        } else {
                            // For duplicate content, the existing card gains the room of this
                            // record's device, when builder.labels can label it. Records without a
                            // device id, or whose room cannot be labelled, leave the card
                            // unchanged.
                            SituationCard card = (SituationCard) cards.get(existing);
                            RoomRef ref;
                            if (deviceId != null) {
                                ref = HomeUiHelpers.buildDigitLabel(deviceId.intValue(), builder.labels);
                            } else {
                                ref = null;
                            }
                            if (ref != null) {
                                List refs = card.affectedRooms;
                                // A device already referenced by the card is not added again.
                                refCheck: {
                                    if (!refs.isEmpty()) {
                                        Iterator refIterator = refs.iterator();
                                        do {
                                            if (!refIterator.hasNext()) {
                                                break refCheck;
                                            }
                                        } while (!((RoomRef) refIterator.next()).token.equals(ref.token));
                                        // Skips to the next record when a room with the same token
                                        // is already on the card, so a room is never listed twice.
                                        continue;
                                    }
                                }
                                // The card is rebuilt with the extra room, then rebuilt again with
                                // the rule findMatchingRule picks for the updated card, and stored
                                // back at the same index. Its position in the list does not
                                // change.
                                SituationCard withRef = SituationCard.copy$default(card, ListUtil.plusElement(card.affectedRooms, ref), null,
                                        65471);
                                cards.set(existing, SituationCard.copy$default(withRef, null, builder.findMatchingRule(withRef), 65279));
                            }
                        }
                    }
                    // The builder resolves digest and morning entries against the item cards, all
                    // records and the items, so schedule cards can reuse the matches made above.
                    // Digest cards come before morning cards in the combined list.
                    ArrayList allRecords = ListUtil.plusAll(CollectionUtils.listOfNotNull(primaryRecord), secondaryRecords);
                    Iterable digests = response.digest;
                    int digestCapacity = CollectionSizes.sizeOrDefault(digests, 10);
                    ArrayList digestCards = new ArrayList<>(digestCapacity);
                    for (DigestEntry digest : (Iterable<DigestEntry>) digests) {
                        digest.getClass();
                        String digestItemId = digest.itemId;
                        Integer digestDeviceId = digest.deviceId;
                        String digestTitle = digest.title;
                        String digestBody = digest.body;
                        String digestSeverity = digest.severity;
                        digestCards.add(builder.resolveItem(DigestPeriod.Digest, digestItemId, digestDeviceId,
                                digestTitle, digestBody, digestSeverity, null, null, itemCards, allRecords, items));
                    }
                    // response.morningPlan and its items must be present here, because they are
                    // iterated without a null check.
                    Iterable morningEntries = response.morningPlan.items;
                    int morningCapacity = CollectionSizes.sizeOrDefault(morningEntries, 10);
                    ArrayList morningCards = new ArrayList<>(morningCapacity);
                    for (MorningEntry entry : (Iterable<MorningEntry>) morningEntries) {
                        entry.getClass();
                        String entryItemId = entry.itemId;
                        Integer entryDeviceId = entry.deviceId;
                        String entryTitle = entry.title;
                        String entryBody = entry.body;
                        String entrySeverity = entry.severity;
                        String entryDetail = entry.detail;
                        String entryNote = entry.note;
                        morningCards.add(builder.resolveItem(DigestPeriod.Morning, entryItemId, entryDeviceId,
                                entryTitle, entryBody, entrySeverity, entryDetail, entryNote, itemCards, allRecords, items));
                    }
                    ArrayList scheduleCards = ListUtil.plusAll(digestCards, morningCards);
                    // active is non-null on this path, and this is the same home block that passed
                    // the freshness check.
                    Instant activeStartedAt = active.computedAt;
                    OutlookHolder footer = response.outlook;
                    SituationCopyHeadlines notice = response.copy;
                    return new SituationReady(completeness, kind, pinned, activeStartedAt, cards, itemCards, scheduleCards,
                            footer, notice);
                }
            }
        }
        // This tier is reached when there is no response, no home block, or a stale one. It yields
        // at most one card, built from the boot primary record with no actions, and empty item and
        // schedule lists.
        if (bootSchedule != null) {
            String key = bootSchedule.homeState;
            Instant startedAt = bootSchedule.computedAt;
            Duration maxAge = ScheduleValidity.MAX_AGE;
            if (ScheduleValidity.isCurrent(key, startedAt, bootSchedule.ageSeconds, now)) {
                kindLookup.getClass();
                SituationHomeState kind = ScheduleKindLookup.fromKey(key);
                if (kind == null) {
                    return new SituationPaused(startedAt, null);
                }
                boolean pinned = UiHelpers.safeEquals(bootSchedule.quietHoursActive, Boolean.TRUE);
                BootType completeness = BootType.Boot;
                CardBuilder builder = new CardBuilder(completeness, pinned, renderedDevices, link);
                SituationRecord item = bootSchedule.primary;
                SituationCard card = item != null ? CardBuilder.createWithDefaults$default(builder, item.itemId, item.deviceId,
                        item.title, item.body, null, empty, primary, null, null, null, false, null, item.note, 3968)
                        : null;
                Instant bootStartedAt = bootSchedule.computedAt;
                List cards = CollectionUtils.listOfNotNull(card);
                OutlookHolder footer = bootSchedule.outlook;
                SituationCopyHeadlines notice = bootSchedule.copy;
                return new SituationReady(completeness, kind, pinned, bootStartedAt, cards, empty, empty, footer, notice);
            }
        }
        Instant pausedAt;
        // The paused state prefers the response's computation time and the response's notice,
        // falls back to the boot block's for each, and may carry null for both.
        if (active == null || (pausedAt = active.computedAt) == null) {
            if (bootSchedule != null) {
                pausedAt = bootSchedule.computedAt;
            } else {
                pausedAt = null;
            }
        }
        SituationCopyHeadlines notice;
        if (response == null || (notice = response.copy) == null) {
            if (bootSchedule != null) {
                notice = bootSchedule.copy;
            } else {
                notice = null;
            }
        }
        return new SituationPaused(pausedAt, notice);
    }

    /**
     * Encrypts with the keystore AES key in GCM mode; mode 1 is Cipher.ENCRYPT_MODE. The cipher
     * creates a fresh random IV on each call, and decryption needs it stored beside the
     * ciphertext. Failures in getting the cipher, fetching or generating the key, or initialising
     * are wrapped in EncryptionSetupException. Errors from doFinal propagate as declared.
     */
    public static String encryptAesGcm(byte[] plaintext) throws BadPaddingException, IllegalBlockSizeException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(1, getOrCreateKey());
        } catch (Throwable e) {
            throw new EncryptionSetupException(e);
        }
        byte[] encrypted = cipher.doFinal(plaintext);
        // The IV is chosen by the cipher during init rather than supplied, so it is read back from
        // the cipher after encryption.
        byte[] iv = cipher.getIV();
        iv.getClass();
        String encodedIv = Base64.encodeToString(iv, 2);
        encodedIv.getClass();
        encrypted.getClass();
        String encodedData = Base64.encodeToString(encrypted, 2);
        encodedData.getClass();
        // Stored as "<iv>:<ciphertext>", both Base64 without line wraps.
        return encodedIv + ":" + encodedData;
    }

    /**
     * Looks up the fixed alias in AndroidKeyStore and returns it when the entry is a secret key;
     * otherwise a new AES key is generated under that alias. The key is kept inside the keystore,
     * so later calls find and reuse it.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey key = null;
        // AndroidKeyStore has to be loaded, with a null parameter, before its entries can be read.
        keyStore.load(null);
        Key storedKey = keyStore.getKey("com.caldevik.app.pending-commercial-installation", null);
        if (storedKey instanceof SecretKey) {
            key = (SecretKey) storedKey;
        }
        if (key != null) {
            return key;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 combines encrypt and decrypt. GCM without padding and with randomized
        // encryption required means callers cannot supply their own IV, which is why encryptAesGcm
        // reads it back from the cipher.
        KeyGenParameterSpec generatorParameterSpec = new KeyGenParameterSpec.Builder(
                "com.caldevik.app.pending-commercial-installation", 3
        ).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true).build();
        generatorParameterSpec.getClass();
        keyGenerator.init(generatorParameterSpec);
        SecretKey generatedKey = keyGenerator.generateKey();
        generatedKey.getClass();
        return generatedKey;
    }

    /**
     * Temperature and humidity readings go through their own scales. Any other sensor type ignores
     * value and maps the threshold's level instead. Type matching is exact and case-sensitive, and
     * band must not be null even for temperature or humidity.
     */
    public static int mapSensorValue(String sensorType, Threshold band, double value) {
        band.getClass();
        if (sensorType.equals("temperature")) {
            return SensorScale.forTemperature(value);
        }
        if (sensorType.equals("humidity")) {
            return SensorScale.forHumidity(value);
        }
        double[] levels = SensorScale.LEVELS;
        return SensorScale.forBand(band.level);
    }

    /**
     * Bit 8 of defaultsMask replaces the given locale with the device default. Style ordinal 0
     * gives the time only, such as "3:05 PM". Ordinals 1 and 2 put the abbreviated month and the
     * day before the time. Any other ordinal reports unreachable and returns null. The instant is
     * always shown in the system default zone.
     */
    public static String formatTimestamp(HistoryRange style, Instant instant, Locale locale, int defaultsMask) {
        ZoneId zone = ZoneId.systemDefault();
        zone.getClass();
        if ((defaultsMask & 8) != 0) {
            locale = Locale.getDefault();
            locale.getClass();
        }
        instant.getClass();
        int ordinal = style.ordinal();
        DateTimeFormatter formatter;
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                Logger.unreachable();
                return null;
            }
            formatter = DateTimeFormatter.ofPattern("MMM d, h:mm a", locale);
        } else {
            formatter = DateTimeFormatter.ofPattern("h:mm a", locale);
        }
        String formatted = formatter.withZone(zone).format(instant);
        formatted.getClass();
        return formatted;
    }

    /**
     * Both no-op overrides finish at once with Unit, never suspend, and ignore their arguments.
     */
    @Override
    public Object resolveNoOp(String id, WhatsNewDismissTracker dismissTracker, Continuation faqId) {
        return Unit.INSTANCE;
    }

    @Override
    public Object createNoOp(String id, String value, Continuation listener) {
        return Unit.INSTANCE;
    }

    /**
     * Walks up from the socket's runtime class to the first class whose simple name is
     * OpenSSLSocketImpl, and wraps that class, not the subclass, in the adapter. Reaching the top
     * of the hierarchy without a match throws AssertionError naming the original type.
     */
    @Override
    public TlsSocketAdapter createSocketAdapter(SSLSocket socket) throws NoSuchMethodException {
        Class type;
        Class socketType = type = socket.getClass();
        while (!type.getSimpleName().equals("OpenSSLSocketImpl")) {
            type = type.getSuperclass();
            if (type == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketType);
            }
        }
        return new OpenSslSocketAdapter(type);
    }

    @Override
    public final boolean isGmsConscrypt(SSLSocket sSLSocket) {
        // Decides only by whether the runtime class name begins with the Conscrypt package prefix
        // under com.google.android.gms; no method of the socket is called.
        return StringParser.startsWithIgnoreCase(sSLSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final Tag getDefaultStyle() {
        return keyTag;
    }

    @Override
    public final long resolveOffset(LayoutHolder holder, int position) {
        // Delegates to the layout held by holder; position must be valid for that layout.
        return holder.layout.boundaryAt(position);
    }

    @Override
    public final Object provideNoOp(ProviderKey key, Continuation callback) {
        // Completes at once with EmptyResult, without suspending, for any key.
        return EmptyResult.INSTANCE;
    }

    @Override
    public final boolean areEqual(Object obj, Object obj2) {
        // Delegates to UiHelpers.safeEquals, so null arguments can be compared.
        return UiHelpers.safeEquals(obj, obj2);
    }

    /**
     * Returns the bounds and density of the window the context belongs to. A theme wrapper around
     * an Activity is unwrapped to that Activity. An Application unwraps to a base that is not a
     * wrapper, so the loop resets to the original context, which then passes as an Application.
     */
    @Override
    public final WindowMetricsInfo computeWindowMetrics(ContextWrapper wrapper, DensityReader densityReader) {
        densityReader.getClass();
        // Unwraps the context until an Activity or InputMethodService is found.
        Context context = wrapper;
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                // The reset means the checks below see the context the caller passed, not the
                // innermost base.
                context = wrapper;
                break;
            }
            if (context instanceof Activity || context instanceof InputMethodService) {
                break;
            }
            ContextWrapper innerWrapper = (ContextWrapper) context;
            // A wrapper without a base context stops the walk there, so the checks use that
            // wrapper.
            if (innerWrapper.getBaseContext() == null) {
                break;
            }
            context = innerWrapper.getBaseContext();
            context.getClass();
        }
        // On the Activity path, API 30 and above use the newer bounds calculator and older
        // releases the legacy one; density is read from the activity itself.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowBoundsCompat.INSTANCE.getClass();
            Rect rect = (Build.VERSION.SDK_INT >= 30 ? BoundsCalculatorApi30.INSTANCE : LegacyBoundsCalculator.INSTANCE)
                    .computeBounds(activity);
            WindowBounds bounds = new WindowBounds(rect);
            float density = densityReader.densityOf(activity);
            return new WindowMetricsInfo(bounds, density);
        }
        // Any other kind of context fails the check, and the method returns null if Checks.fail
        // returns.
        if (!(context instanceof InputMethodService) && !(context instanceof Application)) {
            Checks.fail("Must provide a UiContext or Application Context");
            return null;
        }
        // For an InputMethodService or Application, the bounds fall back to the default display's
        // full real size with the origin at 0,0, covering the whole screen rather than one window;
        // density is read from the original wrapper.
        Object systemService = wrapper.getSystemService("window");
        systemService.getClass();
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        defaultDisplay.getClass();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        int x = point.x;
        int y = point.y;
        Rect rect = new Rect(0, 0, x, y);
        float density = densityReader.densityOf(wrapper);
        return new WindowMetricsInfo(rect, density);
    }

}
