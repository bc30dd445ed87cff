/*
 * Keeps the vector, description, modifier, tint, flags and defaults of one IconKt.Label call and
 * repeats that call with the composer it is invoked with.
 */
package unnamed;

/** Restart block of IconKt.Label: re-runs it with the same arguments. */
public final class ImageVectorIconRestart implements ComposableFunction {
    private final ImageVectorRef imageVector;
    private final String contentDescription;
    private final Modifier modifier;
    private final long tint;
    private final int flags;
    private final int defaults;

    public ImageVectorIconRestart(ImageVectorRef imageVector, String contentDescription, Modifier modifier, long tint, int flags, int defaults) {
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags; defaults pass through untouched.
        IconKt.Label(imageVector, contentDescription, modifier, tint, (Composer) composer, flags | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
