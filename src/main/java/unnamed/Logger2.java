package unnamed;

import android.util.Log;

/** Logs values that the code meets and has no case for. */
public abstract class Logger2 {
    /** A case that the code holds cannot happen. */
    public static void unreachable() {
        Log.e("Caldevik", "Unreachable case reached");
    }

    public static void logUnknown() {
        Log.w("Caldevik", "Unknown value, not shown");
    }

    /** A value that no branch handles. */
    public static void logUnexpected() {
        Log.w("Caldevik", "Unexpected value, not handled");
    }
}
