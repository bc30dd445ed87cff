/*
 * Starts at all-zero insets, so readers see zeros until the first accept replaces the value.
 */
package unnamed;

/** Keeps the last insets handed to it (the IME's insets as InsetsAnimationCallback reports them). */
public final class InsetsSink {
    public InsetValues value = InsetValues.of(0, 0, 0, 0);

    public void accept(InsetValues insets) {
        this.value = insets;
    }
}
