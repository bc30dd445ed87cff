package unnamed;

/** A focus change for the map that waits until the map exists. */
public final class FocusChangeEvent {
}
