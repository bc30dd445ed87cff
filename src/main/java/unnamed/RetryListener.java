/*
 * Declares three callbacks for a retried operation's start, finish and failure.
 */
package unnamed;

/**
 * Hears a retried operation start, finish and fail.
 */
public interface RetryListener {
    void onStart();

    void onFinish();

    void onFailure();
}
