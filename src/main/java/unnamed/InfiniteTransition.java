/*
 * Drives a repeating animation clock from the main looper. Once the composition remembers the
 * transition, run() reposts itself every 16 ms and writes the elapsed uptime into playTime, until
 * onForgotten removes the pending callback. Repeat turns a play time into an eased fraction of a
 * Tween, and Value combines that fraction with its start and end each time animatedValue is read.
 * playTime only means something after onRemembered, because that call sets startedAt.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * An animation that runs as long as the composition remembers it: while remembered, it advances
 * its play time about every frame (16 ms) on the main looper, and the values animated by it
 * (ButtonRow.animateFloat) follow that time, so a composition that reads them redraws each frame.
 */
public final class InfiniteTransition implements RememberObserver, Runnable {
    public final String label;
    public final FloatState<Long> playTime = new FloatState<>(0L);
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only in onRemembered, so playTime always counts from the most recent remember.
     */
    private long startedAt;

    public InfiniteTransition(String label) {
        this.label = label;
    }

    @Override
    public void onRemembered() {
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(this, 16);
    }

    @Override
    public void onForgotten() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // Elapsed time since onRemembered: at uptime 5016 with startedAt 5000, playTime becomes
        // 16.
        playTime.setValue(SystemClock.uptimeMillis() - startedAt);
        handler.postDelayed(this, 16);
    }

    /** A tween: from start to end over durationMillis, eased. */
    public static final class Tween {
        public final int durationMillis;
        public final EasingCurves easing;

        public Tween(int durationMillis, EasingCurves easing) {
            this.durationMillis = durationMillis;
            this.easing = easing;
        }
    }

    /** A tween repeated for ever, each second run backwards when reversed. */
    public static final class Repeat {
        public final Tween tween;
        public final boolean reverse;

        public Repeat(Tween tween, boolean reverse) {
            this.tween = tween;
            this.reverse = reverse;
        }

        /** The eased fraction (0 to 1) of the way from start to end at a play time. */
        public float fraction(long playTime) {
            // Clamped to at least 1 so a zero duration never divides by zero. With duration 1000
            // and playTime 2500, run is 2 and linear is 0.5. At 1250 with reverse set, run 1 is
            // odd, so 0.25 becomes 0.75 before easing.
            long duration = Math.max(1, tween.durationMillis);
            long run = playTime / duration;
            float linear = (playTime % duration) / (float) duration;
            return tween.easing.ease(reverse && run % 2 == 1 ? 1 - linear : linear);
        }
    }

    /** A float animated between two values by a transition: its animatedValue is read as a state. */
    public static final class Value {
        public final ObservableValue<Float> animatedValue;

        public Value(InfiniteTransition transition, float initial, float target, Repeat spec) {
            // Reads playTime on each call rather than once, so a reader sees a new value every
            // frame; initial 0, target 10 and fraction 0.3 give 3.
            this.animatedValue = () -> initial + (target - initial) * spec.fraction(transition.playTime.getValue());
        }
    }
}
