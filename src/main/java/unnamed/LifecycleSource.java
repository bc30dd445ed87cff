package unnamed;

/** The lifecycle of the screen's owner. */
public interface LifecycleSource {
    /** Runs action each time the owner resumes, until the returned handle is run. */
    Runnable onResume(Runnable action);
}
