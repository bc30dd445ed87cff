/*
 * Listener where only onUpdate must be implemented; the other hooks are no-ops and priority is 0.
 */
package unnamed;

public interface ForecastListener {
    void onUpdate();
    default void onError(PendingFocus obj) {}
    default int getPriority() { return 0; }
    default void onProgress(long defaultEmitted, int processedSize) {}
}
