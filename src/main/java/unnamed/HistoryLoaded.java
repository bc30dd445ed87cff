/*
 * A finished history result that pairs the request, which provideState returns, with the series
 * built for it.
 */
package unnamed;

/** A history request's result with its series. */
public final class HistoryLoaded implements StateProvider3 {
    public final HistoryRequest request;
    public final HistorySeries series;

    public HistoryLoaded(HistoryRequest request, HistorySeries series) {
        this.request = request;
        this.series = series;
    }

    @Override
    public HistoryRequest provideState() {
        return request;
    }
}
