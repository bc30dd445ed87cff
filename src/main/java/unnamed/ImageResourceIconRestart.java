/*
 * Keeps the painter, description, modifier, tint and flags of one IconKt.LabelInternal call and
 * repeats that call with the composer it is invoked with.
 */
package unnamed;

/** Restart block of IconKt.LabelInternal: re-runs it with the same arguments. */
public final class ImageResourceIconRestart implements ComposableFunction {
    private final ImageResource imageResource;
    private final String contentDescription;
    private final Modifier modifier;
    private final long tint;
    private final int flags;

    public ImageResourceIconRestart(ImageResource imageResource, String contentDescription, Modifier modifier, long tint, int flags) {
        this.imageResource = imageResource;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags for the repeated call.
        IconKt.LabelInternal(imageResource, contentDescription, modifier, tint, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
