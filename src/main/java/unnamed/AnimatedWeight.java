package unnamed;

public final class AnimatedWeight {
    private AnimatedWeight() {
    }

    /** A builder holding prefix, value, label, text and the next label, for a toString. */
    public static StringBuilder startBuilder(int value, String prefix, String label, String text, String nextLabel) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value).append(label).append(text).append(nextLabel);
        return sb;
    }
}
