package unnamed;

/** Shared state of the app's background services. */
public final class BackgroundModifiers {
    /** The process's one holder of the integrity service, created by the first FirebaseComponentHolder. */
    public static ContextHolder a;
}
