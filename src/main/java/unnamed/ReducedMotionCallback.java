/*
 * Runs as a disposable effect. On start it registers a listener that copies the stored flag into
 * the holder, and the result it returns undoes that registration when the effect leaves
 * composition.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reduced-motion preference's effect: while it is composed, a change of the stored flag (written
 * by the app experience page's toggle) updates the page's state. Its caller gives it kind 2.
 */
public final class ReducedMotionCallback implements Callback1 {
    public final Context context;
    public final MutableStateHolder reducedMotion;

    public ReducedMotionCallback(Context context, MutableStateHolder reducedMotion, int kind) {
        this.context = context;
        this.reducedMotion = reducedMotion;
    }

    @Override
    public Object invoke(Object scope) {
        SharedPreferences preferences = context.getSharedPreferences("caldevik.motion", 0);
        SharedPreferences.OnSharedPreferenceChangeListener listener = (stored, key) -> {
            // Other keys in this file are ignored, and a missing key reads as false.
            if ("caldevik.motion.reduced".equals(key)) {
                reducedMotion.setValue(stored.getBoolean(key, false));
            }
        };
        // Registering does not report the current value, so only later writes reach the holder;
        // SharedPreferences holds listeners weakly, and the returned result's capture keeps this
        // one alive.
        preferences.registerOnSharedPreferenceChangeListener(listener);
        // On dispose, CallbackTask kind 26 receives the same preferences and listener objects that
        // were registered.
        return (DisposableEffectResult) () -> new CallbackTask(26, preferences, listener).execute();
    }
}
