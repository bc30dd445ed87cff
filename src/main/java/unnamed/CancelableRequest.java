/*
 * Declares an HTTP call that exposes its okhttp3 Request, can be enqueued with a ResponseListener,
 * and can be cancelled.
 */
package unnamed;

import okhttp3.Request;

public interface CancelableRequest extends Cloneable {
    void cancel();

    void enqueue(ResponseListener responseListener);

    Request getRequest();
}
