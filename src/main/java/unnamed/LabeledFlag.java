/*
 * Immutable pair of a boolean and a label; the two constructors take the same values in either
 * order and set identical fields.
 */
package unnamed;

/**
 * A label paired with a boolean flag.
 */
public final class LabeledFlag {
    public final boolean enabled;
    public final String label;

    public LabeledFlag(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }

    public LabeledFlag(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
