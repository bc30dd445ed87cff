package unnamed;

public final class AnimatedWeight {
    private AnimatedWeight() {
    }

    /** A builder holding prefix, value, label, text and the next label, for a toString. */
    public static StringBuilder startBuilder(int value, String prefix, String label, String text, String nextLabel) {
        return HashBuilder.begin(value, prefix, label, text, nextLabel);
    }
}
