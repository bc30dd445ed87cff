package unnamed;

/** Where a text field reports its presses, focus and drags. */
public interface InteractionTracker {
}
