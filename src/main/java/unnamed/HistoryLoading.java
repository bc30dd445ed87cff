/*
 * A history result still in flight; it holds only its request, which provideState returns as the
 * other history results do.
 */
package unnamed;

/** A history request that is being fetched. */
public final class HistoryLoading implements StateProvider3 {
    public final HistoryRequest request;

    public HistoryLoading(HistoryRequest request) {
        this.request = request;
    }

    @Override
    public HistoryRequest provideState() {
        return request;
    }
}
