/*
 * Keeps the given ValueSource in source, but getValue ignores it and always returns the shared
 * DEFAULT constant, WindowBoundsProvider.KindTwentyOne.
 */
package unnamed;

public final class ConstantValueHolder extends ModifierNode implements ValueProvider3 {
    public static final WindowBoundsProvider DEFAULT = WindowBoundsProvider.KindTwentyOne;
    public final ValueSource source;

    public ConstantValueHolder(ValueSource valueSource) {
        this.source = valueSource;
    }

    @Override // unnamed.ValueProvider3
    public final Object getValue() {
        return DEFAULT;
    }
}
