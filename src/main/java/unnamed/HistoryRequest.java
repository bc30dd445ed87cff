/*
 * Names what to fetch and show: a sensor id, a HistoryRange whose key goes into the query, and the
 * channel selected first.
 */
package unnamed;

/**
 * A request for a sensor's reading history: the sensor, the span of history and the channel that
 * is shown first.
 */
public final class HistoryRequest {
    public final String sensorId;
    public final HistoryRange range;
    public final String selectedChannel;

    public HistoryRequest(String sensorId, HistoryRange range, String selectedChannel) {
        this.sensorId = sensorId;
        this.range = range;
        this.selectedChannel = selectedChannel;
    }
}
