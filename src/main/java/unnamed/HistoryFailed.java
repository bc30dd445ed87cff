/*
 * A failed history result. It keeps the request, which provideState returns, together with a
 * display message and the error's optional text, so the failure can be shown against the request
 * that caused it.
 */
package unnamed;

/** A history request whose fetch failed: the message to show and the error's own text, if any. */
public final class HistoryFailed implements StateProvider3 {
    public final HistoryRequest request;
    public final ErrorMessage message;
    public final String detail;

    public HistoryFailed(HistoryRequest request, ErrorMessage message, String detail) {
        this.request = request;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public HistoryRequest provideState() {
        return request;
    }
}
