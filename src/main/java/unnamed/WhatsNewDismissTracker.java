package unnamed;

/** Keeps which "what's new" notes were dismissed. */
public interface WhatsNewDismissTracker {
}
