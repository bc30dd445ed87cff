package unnamed;

/** Small helpers shared by the app's classes. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** Equality that accepts nulls on either side. */
    public static boolean safeEquals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
