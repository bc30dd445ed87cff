package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.time.Instant;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** A room trend's window and the values its detail shows: the latest, or the scrubbed sample in the window. */
public class RoomsTrendStateTest {
    private static final Instant END = Instant.parse("2026-12-13T18:00:00Z");

    private static RoomTrend trend() {
        List<Instant> times = Arrays.asList(END.minusSeconds(10 * 3600), END.minusSeconds(6 * 3600), END.minusSeconds(3600), END);
        return new RoomTrend("12", "Living room", LoadState.Loaded, times,
                Map.of(SeriesKey.CO2, Arrays.asList(900.0, 800.0, 700.0, 600.0)), Map.of(SeriesKey.CO2, 610.0), 0);
    }

    @Test
    public void theWindowKeepsTheSamplesFromItsStartAndTheDetailReadsThem() {
        RoomTrend sixHours = trend().withRecentHours(TrendQuery.LAST_6_HOURS);
        assertEquals(3, sixHours.timestamps.size());
        assertEquals(Arrays.asList(800.0, 700.0, 600.0), sixHours.seriesFor(SeriesKey.CO2));
        assertEquals(Arrays.asList(null, null, null), sixHours.seriesFor(SeriesKey.VOC));
        RoomTrend all = trend();
        assertSame(all, all.withRecentHours(TrendQuery.LAST_24_HOURS));

        Set<SeriesKey> co2 = new LinkedHashSet<>(List.of(SeriesKey.CO2));
        assertEquals(610.0, new RoomTrendDetailState(all, TrendQuery.LAST_6_HOURS, co2, new ScrubState(3, null)).getValueFor(SeriesKey.CO2), 0.0);
        assertEquals(700.0, new RoomTrendDetailState(all, TrendQuery.LAST_6_HOURS, co2, new ScrubState(3, 1)).getValueFor(SeriesKey.CO2), 0.0);
        assertNull(new RoomTrendDetailState(all, TrendQuery.LAST_6_HOURS, co2, new ScrubState(3, 7)).getValueFor(SeriesKey.CO2));
    }

    @Test
    public void aDetailKeepsAChannelSelectedAndListsThemInChannelOrder() {
        assertThrows(IllegalArgumentException.class, () -> new RoomTrendDetailState(trend(), TrendQuery.LAST_6_HOURS, new LinkedHashSet<>(), new ScrubState(0, null)));
        RoomTrendDetailState two = new RoomTrendDetailState(trend(), TrendQuery.LAST_6_HOURS,
                new LinkedHashSet<>(List.of(SeriesKey.HUMIDITY, SeriesKey.CO2)), new ScrubState(3, null));
        assertEquals(List.of(SeriesKey.CO2, SeriesKey.HUMIDITY), two.getSelectedChannels());
        assertNull(two.getSingleSelection());
    }
}
