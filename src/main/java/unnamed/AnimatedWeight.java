package unnamed;

public final class AnimatedWeight {
    private AnimatedWeight() {
    }

    /** A builder holding prefix, value, label, text and the next label, for a toString. */
    public static StringBuilder startBuilder(int value, String prefix, String label, String text, String nextLabel) {
        return HashBuilder.begin(value, prefix, label, text, nextLabel);
    }

    /** Sets the node's modifier through setter, then gives the weight for the next child (weight, fill). */
    public static WeightModifier animatedWeight(Composer composer, Modifier modifier, ComposerSlot setter, float weight, boolean fill) {
        NodeUpdater.updateIfChanged(setter, composer, modifier);
        return new WeightModifier(weight, fill);
    }

    /** HashBuilder's mixing of a boolean and of a string into a hash. */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return HashBuilder.mixBoolean(hash, factor, value);
    }

    public static int mixString(int hash, int factor, String value) {
        return HashBuilder.mixString(hash, factor, value);
    }

    public static int combine(int hash, int factor, boolean value) {
        return mixBoolean(hash, factor, value);
    }

    public static int combineString(int hash, int factor, String value) {
        return mixString(hash, factor, value);
    }
}
