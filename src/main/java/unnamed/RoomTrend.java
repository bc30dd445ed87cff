/*
 * Holds one device's time-aligned readings: a timestamp list plus, per SeriesKey, a value list
 * indexed in step with it. seriesFor reads one series and fills absent keys with nulls.
 * withRecentHours cuts the timestamps and every series to a window ending at the last timestamp,
 * keeping the other fields as they are. equals, hashCode and toString use all seven fields.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomTrend {
    public final String deviceId;
    public final String roomName;
    public final LoadState status;
    public final List timestamps;
    public final Map series;
    public final Map latest;
    public final int untimedSampleCount;

    /**
     * getClass() throws NullPointerException when deviceId is null; the other arguments are stored
     * as given, without checks.
     */
    public RoomTrend(String str, String str2, LoadState loadState, List list, Map map, Map map2, int i) {
        str.getClass();
        this.deviceId = str;
        this.roomName = str2;
        this.status = loadState;
        this.timestamps = list;
        this.series = map;
        this.latest = map2;
        this.untimedSampleCount = i;
    }

    public final List seriesFor(SeriesKey seriesKey) {
        seriesKey.getClass();
        // An absent key yields a fresh list of nulls as long as timestamps, so callers can index
        // it like a real series; three timestamps give [null, null, null].
        List list = (List) this.series.get(seriesKey);
        if (list == null) {
            int size = this.timestamps.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList.add(null);
            }
            return arrayList;
        }
        return list;
    }

    /**
     * Keeps samples whose timestamp is not before the last timestamp minus trendQuery.hours; with
     * 10:00, 11:00, 12:00 and hours 1 the cutoff is 11:00, i becomes 1, and 11:00 and 12:00
     * remain.
     */
    public final RoomTrend withRecentHours(TrendQuery trendQuery) {
        trendQuery.getClass();
        Instant instant = (Instant) ListUtil.lastOrNull(this.timestamps);
        if (instant == null) {
            return this;
        }
        Duration ofHours = Duration.ofHours(trendQuery.hours);
        ofHours.getClass();
        Instant minus = instant.minus(ofHours);
        Iterator it = this.timestamps.iterator();
        // index of the first timestamp inside the window, -1 if none
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            // Stops at the first timestamp at or after the cutoff, so the scan relies on
            // timestamps being in ascending order.
            if (!((Instant) it.next()).isBefore(minus)) {
                break;
            }
            i++;
        }
        // 0 means nothing lies before the cutoff, and -1 means no timestamp reaches it; both
        // return this instance unchanged.
        if (i <= 0) {
            return this;
        }
        List list = this.timestamps;
        // subList gives a view backed by the original list, so the trimmed trend shares storage
        // with this one.
        List subList = list.subList(i, list.size());
        Map map = this.series;
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapUtil.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each series is cut at the same index i, which keeps it aligned with the trimmed
            // timestamps; a series shorter than timestamps makes subList throw
            // IndexOutOfBoundsException.
            linkedHashMap.put(entry.getKey(), ((List) entry.getValue()).subList(i, this.timestamps.size()));
        }
        String str = this.deviceId;
        str.getClass();
        subList.getClass();
        return new RoomTrend(str, this.roomName, this.status, subList, linkedHashMap, this.latest, this.untimedSampleCount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomTrend)) {
            return false;
        }
        RoomTrend roomTrend = (RoomTrend) obj;
        return Objects2.safeEquals(this.deviceId, roomTrend.deviceId) && this.roomName.equals(roomTrend.roomName) && this.status == roomTrend.status && this.timestamps.equals(roomTrend.timestamps) && this.series.equals(roomTrend.series) && this.latest.equals(roomTrend.latest) && this.untimedSampleCount == roomTrend.untimedSampleCount;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with a multiplier of 31, in the order that equals compares them.
        int i = HashBuilder.mixString(this.deviceId.hashCode() * 31, 31, this.roomName);
        return Integer.hashCode(this.untimedSampleCount) + ((this.latest.hashCode() + ((this.series.hashCode() + HashBuilder.mixList((this.status.hashCode() + i) * 31, 31, this.timestamps)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder t = StringBuilders.of("RoomTrend(deviceId=", this.deviceId, ", roomName=", this.roomName, ", status=");
        t.append(this.status);
        t.append(", timestamps=");
        t.append(this.timestamps);
        t.append(", series=");
        t.append(this.series);
        t.append(", latest=");
        t.append(this.latest);
        t.append(", untimedSampleCount=");
        t.append(this.untimedSampleCount);
        t.append(")");
        return t.toString();
    }
}
