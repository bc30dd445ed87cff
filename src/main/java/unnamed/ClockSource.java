package unnamed;

import android.os.SystemClock;

/** A clock; kind 8 counts time since boot, the others wall time. */
public final class ClockSource {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    public final long getTime() {
        // elapsedRealtime keeps counting through sleep and ignores changes to the wall clock.
        // Every kind other than 8 reads currentTimeMillis instead.
        return kind == 8 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
