/*
 * Per-host inset state: consumesInsets is fixed, both sinks are created with the host and never
 * replaced, and insets stays null until applyInsets stores a value.
 */
package unnamed;

/**
 * The window insets a view host keeps: the last insets applied and two IME sinks, the primary told
 * on every apply and the secondary when no animation runs; consumesInsets stops them at the host.
 */
public final class InsetsHost {
    public final boolean consumesInsets;
    public final InsetsSink primarySink = new InsetsSink();
    public final InsetsSink secondarySink = new InsetsSink();
    public WindowInsetsCompat insets;

    public InsetsHost(boolean consumesInsets) {
        this.consumesInsets = consumesInsets;
    }

    /**
     * Only stores the insets on the host; neither sink is told here and consumesInsets is not
     * consulted.
     */
    public static void applyInsets(InsetsHost host, WindowInsetsCompat insets) {
        host.insets = insets;
    }
}
