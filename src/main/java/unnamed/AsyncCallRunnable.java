/*
 * Executes one HTTP call on the current thread and reports the outcome to a listener. The thread
 * is renamed after the request URL for the run and restored afterwards. The call's timeout is
 * entered before the response is fetched, and the dispatcher's finished is called on every exit
 * path, failures included.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCallRunnable implements Runnable {
    public final HttpCall call;
    public final ResponseListener callback;
    public volatile AtomicInteger callsPerHost;

    public AsyncCallRunnable(HttpCall httpCall, ResponseListener responseListener) {
        this.call = httpCall;
        this.callback = responseListener;
        this.callsPerHost = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        String threadName = "OkHttp ".concat(this.call.request.url.toUrlString());
        HttpCall httpCall = this.call;
        Thread thread = Thread.currentThread();
        String name = thread.getName();
        thread.setName(threadName);
        try {
            httpCall.timeout.enter();
            boolean signalledCallback = false;
            try {
                HttpResponse response = httpCall.getResponse();
                signalledCallback = true;
                // signalledCallback is set before onResponse, so an IOException thrown by the
                // listener itself is only logged below and not reported again through onFailure.
                this.callback.onResponse(httpCall, response);
            } catch (IOException e) {
                if (signalledCallback) {
                    PlatformLogger platform = PlatformLogger.INSTANCE;
                    PlatformLogger platform2 = PlatformLogger.INSTANCE;
                    PlatformLogger.log("Callback failure for ".concat(HttpCall.toLoggableString(httpCall)), 4, e);
                } else {
                    this.callback.onFailure(httpCall, e);
                }
            } catch (Throwable throwable) {
                // For any other throwable the call is cancelled. If the listener has heard nothing
                // yet, it gets an IOException with the original attached as suppressed, and the
                // throwable is then rethrown.
                httpCall.cancel();
                if (!signalledCallback) {
                    IOException canceled = new IOException("canceled due to " + throwable);
                    ContentRenderer.addSuppressed(canceled, throwable);
                    this.callback.onFailure(httpCall, canceled);
                }
                throw throwable;
            } finally {
                httpCall.client.dispatcher.finished(this);
            }
        } finally {
            thread.setName(name);
        }
    }
}
