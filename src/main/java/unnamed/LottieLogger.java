/*
 * Logs warnings under the "LOTTIE" tag at most once per distinct message, recording each logged
 * message in the shared LogDeduplicator.seen set.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public abstract class LottieLogger {
    public static final LogDeduplicator dedupeHelper = new LogDeduplicator();

    public static void warnOnce(String message) {
        HashSet hashSet = LogDeduplicator.seen;
        if (hashSet.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, null);
        hashSet.add(message);
    }

    /**
     * A repeat of a logged message is skipped even when it carries a different throwable.
     */
    public static void warnOnceWithCause(String message, Throwable throwable) {
        HashSet hashSet = LogDeduplicator.seen;
        if (hashSet.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, throwable);
        hashSet.add(message);
    }
}
