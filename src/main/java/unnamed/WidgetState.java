/*
 * Holds one widget's full draw state, built whole through the constructor; snapshot and route are
 * plain references and may be null, since nothing here checks them.
 */
package unnamed;

/** Everything one widget draws: its status, snapshot, tap route and the request code of its tap. */
public final class WidgetState {
    public final int widgetId;
    public final WidgetStatus status;
    public final WidgetSnapshot snapshot;
    public final WidgetRoute route;
    public final int pendingCode;

    public WidgetState(int widgetId, WidgetStatus status, WidgetSnapshot snapshot, WidgetRoute route, int pendingCode) {
        this.widgetId = widgetId;
        this.status = status;
        this.snapshot = snapshot;
        this.route = route;
        this.pendingCode = pendingCode;
    }
}
