/*
 * A history result that holds only its request, which provideState hands back so callers can tell
 * which request came back empty.
 */
package unnamed;

/** A history request's result when no sample had a time. */
public final class HistoryEmpty implements StateProvider3 {
    public final HistoryRequest request;

    public HistoryEmpty(HistoryRequest request) {
        this.request = request;
    }

    @Override
    public HistoryRequest provideState() {
        return request;
    }
}
