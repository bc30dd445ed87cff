/*
 * Immutable settings value whose flags and level are fixed constants, so two instances can differ
 * only in mode and label; equals and hashCode both work from mode, the four flags and level.
 */
package unnamed;

public final class DisplaySettings {

    public final SecurePolicy mode;

    public final String label;

    public final boolean isEnabled = true;
    public final boolean isVisible = true;
    public final boolean isCompact = true;
    public final boolean isWide = true;
    public final int level = 2;

    public DisplaySettings() {
        this.mode = SecurePolicy.Inherit;
        this.label = "";
    }

    // The label is not part of equality or the hash.
    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise mode is compared by reference with ==, not with
        // equals.
        if (this != other) {
            return other instanceof DisplaySettings &&
                    isEnabled == ((DisplaySettings) other).isEnabled &&
                    isVisible == ((DisplaySettings) other).isVisible &&
                    mode == ((DisplaySettings) other).mode &&
                    isCompact == ((DisplaySettings) other).isCompact &&
                    isWide == ((DisplaySettings) other).isWide &&
                    level == ((DisplaySettings) other).level;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built only from fields that equals compares, so instances that are equal
        // under equals hash alike.
        int hash = HashBuilder.mixBoolean(Boolean.hashCode(isEnabled) * 31, 31, isVisible);
        return (HashBuilder.mixBoolean(HashBuilder.mixBoolean((mode.hashCode() + hash) * 31, 31, isCompact), 31, isWide) + level) * 31;
    }
}
