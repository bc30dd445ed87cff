/*
 * Relays retry lifecycle events to host: onStart does nothing, while onFinish and onFailure each
 * call host.release, so the host is released on either outcome.
 */
package unnamed;

public final class RetryCallbacks implements RetryListener {
    public final RetryHost host;

    public RetryCallbacks(RetryHost retryHost) {
        this.host = retryHost;
    }

    @Override // unnamed.RetryListener
    public final void onStart() {
    }

    @Override // unnamed.RetryListener
    public final void onFinish() {
        this.host.release();
    }

    @Override // unnamed.RetryListener
    public final void onFailure() {
        this.host.release();
    }
}
