/*
 * Holds the application context of whatever context it is built from.
 */
package unnamed;

import android.content.Context;

/** The application context that the push and tracking tasks run with. */
public final class PushTaskContinuation {
    public final Context context;

    public PushTaskContinuation(Context context) {
        // Keeping the application context rather than the passed one avoids holding an activity; a
        // null context throws NullPointerException.
        this.context = context.getApplicationContext();
    }
}
