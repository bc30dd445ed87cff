/*
 * Table from LifecycleEvent ordinals to case numbers 1 to 7, in the order ON_CREATE, ON_START,
 * ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY. Any other slot stays 0.
 */
package unnamed;

public abstract class LifecycleEventMapHolder {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Maps each event's ordinal to its switch case number
        int[] map = new int[LifecycleEvent.values().length];
        // Each entry is guarded on its own, so an event missing from the enum at runtime leaves
        // only its slot at 0 instead of failing the whole class setup.
        try {
            map[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = map;
    }
}
