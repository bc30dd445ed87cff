package unnamed;

import android.util.Log;

/** Logs values that the code meets and has no case for. */
public abstract class Logger2 {
    public static void logUnknown() {
        Log.w("Caldevik", "Unknown value, not shown");
    }
}
