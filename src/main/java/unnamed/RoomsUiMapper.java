/*
 * Turns air-quality telemetry samples into display values for a rooms screen: a staleness test,
 * formatted numbers, per-room trend series built from sample histories, one reading's metric rows
 * with sparklines, and one channel's gauge reading. Sample fields are classified through AirLevels
 * and AirThresholds into levels, and those levels pick the colour, score, band and status text of
 * each AirMetricRow, RoomTrend or ChannelReading. buildMetricRows calls addMetricRow once per air
 * channel in a fixed order, then appends temperature and humidity. Every row takes its sparkline
 * from buildSparkline over the same sample list. No mutable state is shared; the only static
 * fields are the room type list and the singleton.
 */
package unnamed;

import com.caldevik.app.R;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Here are its staleness rule, value texts, rooms' trends, a reading's metric rows (their sparklines) and gauge readings, and
 * its worst channel; its state building is in RoomsUiMapperRest.
 */
public final class RoomsUiMapper
{
    /**
     * Fixed list of four room type names, built once when the class loads.
     */
    public static final List ROOM_TYPES = AirLevels.listOf( new String[] { "Living", "Bed", "Kitchen", "Office" } );
    /**
     * Singleton used to reach buildMetricRows, which is an instance method because it binds this
     * object into its BoundMethodRef formatters.
     */
    public static final RoomsUiMapper INSTANCE = new RoomsUiMapper();

    /**
     * Returns true when the sample is older than its poll interval in whole seconds, or when there
     * is no sample time at all.
     */
    public static boolean isStale( Instant sampledAt, Integer pollInterval, Instant now )
    {
        if ( sampledAt == null ) return true;
        // A positive interval is capped at 900 seconds, and a null, zero or negative one falls
        // back to 900. For example, an interval of 60 makes a sample 61 s old stale, while an
        // interval of 3600 is capped, so 901 s is stale and 900 s is not.
        Integer interval = pollInterval != null && pollInterval.intValue() > 0 ? Math.min( pollInterval.intValue(), 900 ) : null;
        int window = interval == null ? 900 : interval;
        // The comparison is strict, and a sampledAt later than now gives a negative duration, so
        // such a sample is never stale.
        return Duration.between( sampledAt, now ).getSeconds() > window;
    }

    public static final String formatValue( RoomsUiMapper mapper, Double value )
    {
        // A null value shows as "--"; any other value is shown as a whole number from
        // LayoutNodes.roundToInt, with no unit.
        return value == null ? "--" : String.valueOf( LayoutNodes.roundToInt( value.doubleValue() ) );
    }

    public static String formatPpm( Double value )
    {
        // Same rounding as formatValue, with " ppm" appended to the number and to the placeholder.
        return value == null ? "-- ppm" : HashBuilder.withSuffix( LayoutNodes.roundToInt( value ), " ppm" );
    }

    // Key of the channel with the worst level in the sample, or null.
    public static String worstMetricKey( MobileTelemetrySample sample )
    {
        if ( sample != null )
        {
            List levels = ChannelLevel.ALL;
            // Classifies six air channels against their thresholds and keeps the worst level.
            // Temperature and humidity play no part in this choice.
            ChannelLevel worst = AirLevels.worstOf( AirLevels.listOf( new ChannelLevel[] {
                    AirLevels.levelFromThresholds( "co2", sample.co2Ppm, AirThresholds.CO2, 500.0 ),
                    AirLevels.levelFromThresholds( "iaq", sample.iaq, AirThresholds.IAQ, 0.0 ),
                    AirLevels.levelFromThresholds( "pm25", sample.pm2p5, AirThresholds.PM25, 0.0 ),
                    AirLevels.levelFromThresholds( "pm10", sample.pm10p0, AirThresholds.PM10, 0.0 ),
                    AirLevels.levelFromThresholds( "voc", sample.vocIndex, AirThresholds.VOC, 0.0 ),
                    AirLevels.levelFromThresholds( "nox", sample.noxIndex, AirThresholds.NOX, 0.0 ) } ) );
            // When worstOf yields no level the method falls through and returns null, the same
            // result as a null sample.
            if ( worst != null )
            {
                return worst.key;
            }
        }
        return null;
    }
    /**
     * Each room's trend over its history (RoomsUiMapperRest's history loop): cards are the rooms
     * (RoomMatrixRow, a device's id and name), history maps a device id to its samples and loadStates
     * a device id to its LoadState.
     */
    public static List roomTrends( List cards, Map history, Map loadStates )
    {
        List emptyList = Collections.emptyList();
        Map emptyMap = Collections.emptyMap();
        // Presized to the number of cards, because the loop adds exactly one RoomTrend per card,
        // in card order.
        ArrayList histories = new ArrayList( CollectionSizes.collectionSizeOrDefault( cards, 10 ) );
        for ( Object item : cards )
        {
            RoomMatrixRow card = (RoomMatrixRow) item;
            String cardId = card.id;
            String cardName = card.label;
            // History and load state are keyed by integer device id. A card id that does not parse
            // as an int finds neither, so that room gets empty history and NotLoaded.
            Number parsedId = StringParser.toIntOrNull( cardId );
            List deviceHistory = parsedId != null ? (List) history.get( Integer.valueOf( parsedId.intValue() ) ) : null;
            if ( deviceHistory == null )
            {
                deviceHistory = emptyList;
            }
            LoadState loadState = parsedId != null ? (LoadState) loadStates.get( Integer.valueOf( parsedId.intValue() ) ) : null;
            if ( loadState == null )
            {
                // When no load state is recorded, it is inferred from the history: any samples
                // mean Loaded and none mean NotLoaded.
                loadState = !deviceHistory.isEmpty() ? LoadState.Loaded : LoadState.NotLoaded;
            }

            RoomTrend historyState;
            // An empty history still yields a full trend: every SeriesKey maps to an empty list,
            // with an empty timeline, no latest values and zero missing timestamps.
            if ( deviceHistory.isEmpty() )
            {
                int seriesCapacity = MapUtils.mapCapacity( CollectionSizes.collectionSizeOrDefault( SeriesKey.entries, 10 ) );
                // Map capacity is derived from the key count, with a floor of 16.
                Map emptySeries = new LinkedHashMap( seriesCapacity < 16 ? 16 : seriesCapacity );
                for ( Object channel : SeriesKey.entries )
                {
                    emptySeries.put( channel, emptyList );
                }
                historyState = new RoomTrend( cardId, cardName, loadState, emptyList, emptySeries, emptyMap, 0 );
            }
            else
            {
                // Samples without tsReceived cannot be placed on the timeline, so they are
                // dropped. missingTimestamps records how many were dropped: 10 samples with 2
                // untimed give 8 timed and a count of 2.
                ArrayList timed = new ArrayList();
                for ( Object entry : deviceHistory )
                {
                    if ( ( (MobileTelemetrySample) entry ).tsReceived != null )
                    {
                        timed.add( entry );
                    }
                }
                int missingTimestamps = deviceHistory.size() - timed.size();

                LinkedHashMap valuesByTime = new LinkedHashMap();
                for ( MobileTelemetrySample entry : (List<MobileTelemetrySample>) ListUtil.sortedWith( timed, new ComparatorFactory( 20 ) ) )
                {
                    Instant at = entry.tsReceived;
                    if ( at == null )
                    {
                        Errors.illegalState( "Required value was null." );
                        return null;
                    }
                    // Samples that share an Instant merge into one per-time map. A later sample in
                    // the sorted order overwrites the earlier channel values at that instant, but
                    // its null fields leave earlier values in place.
                    Object values = valuesByTime.get( at );
                    if ( values == null )
                    {
                        values = new LinkedHashMap();
                        valuesByTime.put( at, values );
                    }
                    Map channelValues = (Map) values;
                    for ( Object item2 : SeriesKey.entries )
                    {
                        SeriesKey channel = (SeriesKey) item2;
                        int ordinal = channel.ordinal();
                        Double value;
                        // The ordinal order assumed here is CO2, IAQ, VOC, then NOx. Any ordinal
                        // of 3 or more reads NOx, so reordering or extending SeriesKey changes
                        // which field is charted.
                        if ( ordinal == 0 )
                        {
                            value = entry.co2Ppm;
                        }
                        else if ( ordinal == 1 )
                        {
                            value = entry.iaq;
                        }
                        else if ( ordinal == 2 )
                        {
                            value = entry.vocIndex;
                        }
                        else
                        {
                            value = entry.noxIndex;
                        }
                        // A null field adds no entry, so that channel reads as null at this time
                        // in the aligned series below.
                        if ( value != null )
                        {
                            channelValues.put( channel, value.doubleValue() );
                        }
                    }
                }

                Set times = valuesByTime.keySet();
                // The timeline is the distinct receive times sorted by Instant's natural order,
                // separate from the comparator used above.
                List timeline = CollectionsKt.sorted( (Iterable) times );
                int seriesCapacity = MapUtils.mapCapacity( CollectionSizes.collectionSizeOrDefault( SeriesKey.entries, 10 ) );
                Map series = new LinkedHashMap( seriesCapacity < 16 ? 16 : seriesCapacity );
                for ( Object channel : SeriesKey.entries )
                {
                    // Each series lines up index for index with the timeline. With timeline [t1,
                    // t2] and CO2 present only at t2, the CO2 series is [null, 420.0].
                    ArrayList values = new ArrayList( CollectionSizes.collectionSizeOrDefault( timeline, 10 ) );
                    for ( Object at : timeline )
                    {
                        values.add( (Double) ( (Map) MapUtil.getValue( (Instant) at, valuesByTime ) ).get( channel ) );
                    }
                    series.put( channel, values );
                }

                ArrayList latestPairs = new ArrayList();
                for ( Object channel : SeriesKey.entries )
                {
                    List values = (List) MapUtil.getValue( channel, series );
                    // Walks each series backwards from its end to find the most recent non-null
                    // value.
                    ListIterator iterator = values.listIterator( values.size() );
                    Double latest = null;
                    while ( iterator.hasPrevious() )
                    {
                        Double value = (Double) iterator.previous();
                        if ( value != null )
                        {
                            latest = value;
                            break;
                        }
                    }
                    // A channel whose series is all null gets no entry in latestValues, so callers
                    // must expect missing keys.
                    if ( latest != null )
                    {
                        latestPairs.add( new Pair( channel, Double.valueOf( latest.doubleValue() ) ) );
                    }
                }
                Map latestValues = MapsKt.toMap( latestPairs );
                historyState = new RoomTrend( cardId, cardName, loadState, timeline, series, latestValues, missingTimestamps );
            }
            histories.add( historyState );
        }
        return histories;
    }
    // Normalized values (0..1) of the last 24 timed samples for the channel.
    public static List buildSparkline( String key, List samples )
    {
        // Keys without a range in AirThresholds give an empty sparkline.
        ValuePair range = AirThresholds.rangeFor( key );
        if ( range != null )
        {
            double min = ( (Number) range.first ).doubleValue();
            double span = ( (Number) range.second ).doubleValue() - min;
            // A zero or negative span would divide by zero or invert the scale, so such a range
            // also yields the empty result.
            if ( span > 0.0 )
            {
                ArrayList points = new ArrayList();
                for ( MobileTelemetrySample sample : (List<MobileTelemetrySample>) samples )
                {
                    Instant at = sample.tsReceived;
                    if ( at == null )
                    {
                        continue;
                    }
                    Double value;
                    // Only these eight keys map to a sample field. Any other key reads null for
                    // every sample and so produces no points.
                    switch ( key )
                    {
                        case "co2":
                            value = sample.co2Ppm;
                            break;
                        case "iaq":
                            value = sample.iaq;
                            break;
                        case "nox":
                            value = sample.noxIndex;
                            break;
                        case "voc":
                            value = sample.vocIndex;
                            break;
                        case "pm10":
                            value = sample.pm10p0;
                            break;
                        case "pm25":
                            value = sample.pm2p5;
                            break;
                        case "temperature":
                            value = sample.temperatureC;
                            break;
                        case "humidity":
                            value = sample.humidityPct;
                            break;
                        default:
                            value = null;
                            break;
                    }
                    if ( value != null )
                    {
                        // Each point is scaled into the threshold range and clamped. With a range
                        // of 0 to 100, a value of 25 gives 0.25, 130 gives 1.0 and -5 gives 0.0.
                        points.add( new ValuePair( at, Float.valueOf( (float) IntrinsicsJvm.coerceIn( ( value - min ) / span, 0.0, 1.0 ) ) ) );
                    }
                }
                List sorted = ListUtil.sortedWith( points, new ComparatorFactory( 22 ) );
                // Fewer than two usable points returns the empty list rather than a single value.
                if ( sorted.size() >= 2 )
                {
                    // Only the last 24 points of the sorted list are kept, so longer histories are
                    // cut from the front.
                    Iterable recent = ListUtil.takeLast( sorted, 24 );
                    ArrayList trend = new ArrayList( CollectionSizes.collectionSizeOrDefault( recent, 10 ) );
                    for ( ValuePair point : (Iterable<ValuePair>) recent )
                    {
                        trend.add( Float.valueOf( ( (Number) point.second ).floatValue() ) );
                    }
                    return trend;
                }
            }
        }
        return EmptyItems.INSTANCE;
    }
    /**
     * Builds the metric rows for one reading. It returns eight rows in a fixed order (CO2, IAQ,
     * PM2.5, PM10, VOC, NOx, temperature, humidity), or an empty list when there is no sample.
     */
    public final List buildMetricRows( MobileTelemetrySample sample, String temperatureUnit, boolean stale, List samples, Locale locale )
    {
        if ( sample == null )
        {
            return EmptyItems.INSTANCE;
        }
        else
        {
            ArrayList rows = new ArrayList();
            // These status and description texts are shared by every row. Air channels get the
            // health wording when stale, while temperature and humidity get the comfort wording.
            ResourceText noSample = new ResourceText( R.string.rooms_metric_status_no_sample );
            ResourceText noSampleDescription = new ResourceText( R.string.rooms_metric_desc_no_sample );
            ResourceText staleStatus = new ResourceText( R.string.rooms_metric_status_stale );
            ResourceText staleHealth = new ResourceText( R.string.rooms_metric_desc_stale_health );
            ResourceText staleDescription = new ResourceText( R.string.rooms_metric_desc_stale_comfort );
            LocaleFormatter formatDecimal = new LocaleFormatter( 9, locale );
            // The CO2, IAQ, VOC and NOx values are formatted through bound references to this
            // object's ppm and index methods, while the PM channels share formatDecimal.
            addMetricRow( samples, rows, noSample, noSampleDescription, stale, staleStatus, staleHealth, "co2", new ResourceText( R.string.sensor_channel_co2 ), sample.co2Ppm,
                    new BoundMethodRef( 1, this, RoomsUiMapper.class, "ppm", "ppm(Ljava/lang/Double;)Ljava/lang/String;", 0, 0, 17 ),
                    new ResourceText( R.string.rooms_metric_desc_co2 ) );
            addMetricRow( samples, rows, noSample, noSampleDescription, stale, staleStatus, staleHealth, "iaq", new ResourceText( R.string.sensor_channel_iaq ), sample.iaq,
                    new BoundMethodRef( 1, this, RoomsUiMapper.class, "index", "index(Ljava/lang/Double;)Ljava/lang/String;", 0, 0, 18 ),
                    new ResourceText( R.string.rooms_metric_desc_iaq ) );
            addMetricRow( samples, rows, noSample, noSampleDescription, stale, staleStatus, staleHealth, "pm25", new ResourceText( R.string.rooms_metric_label_pm25 ), sample.pm2p5, formatDecimal,
                    new ResourceText( R.string.rooms_metric_desc_pm25 ) );
            addMetricRow( samples, rows, noSample, noSampleDescription, stale, staleStatus, staleHealth, "pm10", new ResourceText( R.string.rooms_metric_label_pm10 ), sample.pm10p0, formatDecimal,
                    new ResourceText( R.string.rooms_metric_desc_pm10 ) );
            addMetricRow( samples, rows, noSample, noSampleDescription, stale, staleStatus, staleHealth, "voc", new ResourceText( R.string.sensor_channel_voc ), sample.vocIndex,
                    new BoundMethodRef( 1, this, RoomsUiMapper.class, "index", "index(Ljava/lang/Double;)Ljava/lang/String;", 0, 0, 19 ),
                    new ResourceText( R.string.rooms_metric_desc_voc ) );
            addMetricRow( samples, rows, noSample, noSampleDescription, stale, staleStatus, staleHealth, "nox", new ResourceText( R.string.sensor_channel_nox ), sample.noxIndex,
                    new BoundMethodRef( 1, this, RoomsUiMapper.class, "index", "index(Ljava/lang/Double;)Ljava/lang/String;", 0, 0, 20 ),
                    new ResourceText( R.string.rooms_metric_desc_nox ) );
            ResourceText tempLabel = new ResourceText( R.string.rooms_metric_label_temp );
            ResourceText humidityLabel = new ResourceText( R.string.rooms_metric_label_rh );
            List tempSparkline = buildSparkline( "temperature", samples );
            Double temperature = sample.temperatureC;
            if ( temperature != null )
            {
                double tempC = temperature.doubleValue();
                // A stale temperature still shows its formatted value, but with default colour, no
                // score, no band and the stale status text.
                if ( stale )
                {
                    rows.add( new AirMetricRow( "temperature", tempLabel, UnitUtils.formatTemperature( tempC, temperatureUnit ), staleStatus, staleDescription, ChannelColor.DEFAULT, null, tempSparkline, null, true, true ) );
                }
                else
                {
                    List levels = ChannelLevel.ALL;
                    ChannelLevel channel = AirLevels.temperatureClass( tempC );
                    // The classifier must place every non-null temperature; a null level stops the
                    // build through Errors.illegalState.
                    if ( channel == null )
                    {
                        Errors.illegalState( "Required value was null." );
                        return null;
                    }
                    int band = channel.band;
                    // Band 0 selects the "good" description, and every other band selects the
                    // "off" description. The status word comes from the temperature value itself.
                    rows.add( new AirMetricRow( "temperature", tempLabel, UnitUtils.formatTemperature( tempC, temperatureUnit ), new ResourceText( AirThresholds.temperatureWordResId( tempC ) ),
                            new ResourceText( band == 0 ? R.string.rooms_metric_desc_temp_good : R.string.rooms_metric_desc_temp_off ),
                            LevelColors.colorOf( channel ), Float.valueOf( channel.score() ), tempSparkline, Integer.valueOf( band ), true, false ) );
                }
            }
            else
            {
                // A missing temperature shows "--" with the no-sample texts, and the stale flag is
                // passed through unchanged.
                rows.add( new AirMetricRow( "temperature", tempLabel, "--", noSample, noSampleDescription, ChannelColor.DEFAULT, null, tempSparkline, null, false, stale ) );
            }

            List humiditySparkline = buildSparkline( "humidity", samples );
            Double humidity = sample.humidityPct;
            if ( humidity != null )
            {
                double rh = humidity.doubleValue();
                if ( stale )
                {
                    // Humidity is shown as a rounded whole number with a "%" suffix. When stale,
                    // it gets the same default colour, no score and no band as temperature.
                    rows.add( new AirMetricRow( "humidity", humidityLabel, HashBuilder.withSuffix( LayoutNodes.roundToInt( rh ), "%" ), staleStatus, staleDescription, ChannelColor.DEFAULT, null, humiditySparkline, null,
                            true, true ) );
                    return rows;
                }
                List levels = ChannelLevel.ALL;
                ChannelLevel channel = AirLevels.humidityClass( rh );
                if ( channel != null )
                {
                    int band = channel.band;
                    rows.add( new AirMetricRow( "humidity", humidityLabel, HashBuilder.withSuffix( LayoutNodes.roundToInt( rh ), "%" ), new ResourceText( AirThresholds.humidityWordResId( rh ) ),
                            new ResourceText( band == 0 ? R.string.rooms_metric_desc_rh_good : R.string.rooms_metric_desc_rh_off ),
                            LevelColors.colorOf( channel ), Float.valueOf( channel.score() ), humiditySparkline, Integer.valueOf( band ), true, false ) );
                    return rows;
                }
                // Reached only when humidityClass cannot place a non-null value, which ends the
                // build with no rows returned.
                Errors.illegalState( "Required value was null." );
                return null;
            }

            // A missing humidity mirrors the missing-temperature row, so the list still ends with
            // a humidity entry.
            rows.add( new AirMetricRow( "humidity", humidityLabel, "--", noSample, noSampleDescription, ChannelColor.DEFAULT, null, humiditySparkline, null, false, stale ) );
            return rows;
        }
    }
    /**
     * Appends exactly one row for an air channel. A stale or fresh row is added when the value is
     * classified; otherwise a no-sample row is added, so the row count stays fixed.
     */
    public static final void addMetricRow(
            List samples, ArrayList rows, ResourceText noSample, ResourceText noSampleDescription, boolean stale, ResourceText staleStatus, ResourceText staleDescription, String key, ResourceText label, Double value, UnaryFunction formatter, ResourceText description
    )
    {
        List levels = ChannelLevel.ALL;
        ChannelLevel channel = AirLevels.channelFor( key, value );
        List sparkline = buildSparkline( key, samples );
        // A non-null value that channelFor cannot classify is shown as "--" with no-sample texts,
        // just like a missing value.
        if ( value != null && channel != null )
        {
            int band = channel.band;
            // A stale value keeps its formatted text but drops colour, score and band, and both
            // trailing flags are set.
            if ( stale )
            {
                rows.add( new AirMetricRow( key, label, (String) formatter.apply( value ), staleStatus, staleDescription, ChannelColor.DEFAULT, null, sparkline, null, true, true ) );
                return;
            }

            // For a fresh value, the status word depends only on the band, while colour and score
            // come from the classified level.
            rows.add( new AirMetricRow( key, label, (String) formatter.apply( value ), new ResourceText( AirThresholds.bandWordResId( band ) ), description, LevelColors.colorOf( channel ), Float.valueOf( channel.score() ), sparkline, Integer.valueOf( band ), true, false ) );
            return;
        }
        rows.add( new AirMetricRow( key, label, "--", noSample, noSampleDescription, ChannelColor.DEFAULT, null, sparkline, null, false, stale ) );
    }
    public static ChannelReading buildChannelValue( String channelKey, Double value, int decimals )
    {
        if ( value != null )
        {
            List levels = ChannelLevel.ALL;
            ChannelLevel channel = AirLevels.channelFor( channelKey, value );
            if ( channel != null )
            {
                // The largest value that fits in the given number of digits. For example, 3
                // decimals give 999, so a reading of 1234 shows as 999, and a negative reading
                // shows as 0.
                int maxValue = LayoutNodes.roundToInt( Math.pow( 10.0, decimals ) ) - 1;
                // An unknown channel key falls back to the first label in ChannelLabels.LABELS.
                int labelIndex = ChannelLabels.KEYS.indexOf( channelKey );
                return new ChannelReading( channelKey,
                        (String) ChannelLabels.LABELS.get( labelIndex < 0 ? 0 : labelIndex ),
                        LayoutNodes.roundToInt( channel.bandValue() ),
                        IntrinsicsJvm.coerceIn( LayoutNodes.roundToInt( value ), 0, maxValue ),
                        decimals,
                        LevelColors.colorOf( channel ) );
            }
        }
        // Returns null when the value is missing or the channel cannot classify it.
        return null;
    }
}
