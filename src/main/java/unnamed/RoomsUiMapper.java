package unnamed;

import com.caldevik.app.R;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Here are its staleness rule and value texts; its state building waits in RoomsUiMapperRest. */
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

}
