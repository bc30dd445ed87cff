/*
 * Builds a ChoreographerDispatcher for the main thread's Choreographer and a main-looper Handler.
 * Choreographer.getInstance returns the instance for the calling thread's looper, so on other
 * threads the lookup is posted to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import java.util.concurrent.FutureTask;

/** Makes the main thread's ChoreographerDispatcher (a choreographer is had on its own looper's thread). */
public final class Initializer implements Callable2 {
    public static final Initializer DEFAULT = new Initializer();

    @Override
    public Object call() {
        Handler handler = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return new ChoreographerDispatcher(Choreographer.getInstance(), handler);
        }
        FutureTask<Choreographer> choreographer = new FutureTask<>(Choreographer::getInstance);
        handler.post(choreographer);
        try {
            // Blocks until the main thread runs the lookup; interruption or failure becomes
            // IllegalStateException.
            return new ChoreographerDispatcher(choreographer.get(), handler);
        } catch (Exception e) {
            throw new IllegalStateException("No choreographer on the main thread", e);
        }
    }
}
