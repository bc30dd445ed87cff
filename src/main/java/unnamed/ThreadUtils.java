package unnamed;

import android.os.Looper;

public abstract class ThreadUtils {
    public static final long MAIN_THREAD_ID;

    static {
        // -1 stays in place when the main looper or its thread cannot be read, for example outside
        // an Android runtime.
        long id = -1L;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception unused) {
            // keeps -1 when the main looper is not available
        }
        MAIN_THREAD_ID = id;
    }
}
