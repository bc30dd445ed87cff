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

/** Here are its staleness rule, value texts and rooms' trends; its state building waits in RoomsUiMapperRest. */
public final class RoomsUiMapper
{
    public static final RoomsUiMapper INSTANCE = new RoomsUiMapper();

    /**
     * Returns true when the sample is older than the polling window.
     */
    public static boolean isStale( Instant sampledAt, Integer pollInterval, Instant now )
    {
        // A device that has never reported counts as stale.
        if ( sampledAt == null ) return true;
        // A missing, zero or negative interval falls back to a 900 s window, and larger intervals
        // are capped at 900. An interval of 3600 therefore still marks data stale after 15
        // minutes.
        Integer interval = pollInterval != null && pollInterval.intValue() > 0 ? Math.min( pollInterval.intValue(), 900 ) : null;
        int window = interval == null ? 900 : interval;
        // Duration.getSeconds truncates toward zero, and the test is strictly greater, so a sample
        // exactly one window old still counts as fresh. With a 60 s interval, 60.9 s reads as 60
        // (fresh) and 61 s is stale.
        return Duration.between( sampledAt, now ).getSeconds() > window;
    }

    public static final String formatValue( RoomsUiMapper mapper, Double value )
    {
        // The mapper argument is not read. Null shows as "--", otherwise the value is rounded to a
        // whole number.
        return value == null ? "--" : String.valueOf( LayoutNodes.roundToInt( value.doubleValue() ) );
    }

    public static String formatPpm( Double value )
    {
        // Null shows as "-- ppm" so the unit stays visible while waiting for data.
        return value == null ? "-- ppm" : HashBuilder.withSuffix( LayoutNodes.roundToInt( value ), " ppm" );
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
        ArrayList histories = new ArrayList( CollectionSizes.collectionSizeOrDefault( cards, 10 ) );
        for ( Object item : cards )
        {
            RoomMatrixRow card = (RoomMatrixRow) item;
            String cardId = card.id;
            String cardName = card.label;
            Number parsedId = StringParser.toIntOrNull( cardId );
            List deviceHistory = parsedId != null ? (List) history.get( Integer.valueOf( parsedId.intValue() ) ) : null;
            if ( deviceHistory == null )
            {
                deviceHistory = emptyList;
            }
            LoadState loadState = parsedId != null ? (LoadState) loadStates.get( Integer.valueOf( parsedId.intValue() ) ) : null;
            if ( loadState == null )
            {
                // With no explicit load state, the state comes from whether any history is
                // present.
                loadState = !deviceHistory.isEmpty() ? LoadState.Loaded : LoadState.NotLoaded;
            }

            RoomTrend historyState;
            // An empty history still gets one empty series per trend channel, so callers can look
            // up any channel without a null check.
            if ( deviceHistory.isEmpty() )
            {
                int seriesCapacity = MapUtils.mapCapacity( CollectionSizes.collectionSizeOrDefault( SeriesKey.entries, 10 ) );
                Map emptySeries = new LinkedHashMap( seriesCapacity < 16 ? 16 : seriesCapacity );
                for ( Object channel : SeriesKey.entries )
                {
                    emptySeries.put( channel, emptyList );
                }
                historyState = new RoomTrend( cardId, cardName, loadState, emptyList, emptySeries, emptyMap, 0 );
            }
            else
            {
                ArrayList timed = new ArrayList();
                for ( Object entry : deviceHistory )
                {
                    if ( ( (MobileTelemetrySample) entry ).tsReceived != null )
                    {
                        timed.add( entry );
                    }
                }
                // Samples without a timestamp are counted here and then left out of the timeline.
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
                    // Samples that share a timestamp merge into one point. Per channel, a later
                    // sample in sort order overwrites an earlier value.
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
                        if ( value != null )
                        {
                            channelValues.put( channel, value.doubleValue() );
                        }
                    }
                }

                Set times = valuesByTime.keySet();
                List timeline = CollectionsKt.sorted( (Iterable) times );
                int seriesCapacity = MapUtils.mapCapacity( CollectionSizes.collectionSizeOrDefault( SeriesKey.entries, 10 ) );
                Map series = new LinkedHashMap( seriesCapacity < 16 ? 16 : seriesCapacity );
                for ( Object channel : SeriesKey.entries )
                {
                    ArrayList values = new ArrayList( CollectionSizes.collectionSizeOrDefault( timeline, 10 ) );
                    // Every series has the same length as the timeline. A channel missing at a
                    // timestamp holds null there, so the points stay aligned.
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
                    // Scans backwards for the newest non-null value. Channels that are null
                    // throughout are left out of the map.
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

}
