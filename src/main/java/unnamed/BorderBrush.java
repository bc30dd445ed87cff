package unnamed;

/** Borders of surfaces and cards. */
public abstract class BorderBrush {
    /** A solid border width dp wide in color. */
    public static OutlineStroke stroke(float width, long color) {
        return new OutlineStroke(width, color);
    }

    public static OutlineStroke solid(float width, long color) {
        return stroke(width, color);
    }

    /** A device setting's binding (PreferenceBinding.of), as the settings screens call it. */
    public static PreferenceBinding bindPreference(boolean online, PreferenceValue reading, SubscriptionWorker worker, Object lastKnown, Comparator2 decode,
            kotlin.jvm.functions.Function1 describe) {
        return PreferenceBinding.of(online, reading, worker, lastKnown, decode, describe);
    }
}
