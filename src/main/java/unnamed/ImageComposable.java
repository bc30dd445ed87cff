package unnamed;

/**
 * A request body of the app's HTTP client; OkHttp writes it to the connection. The name also
 * holds the composables' image helpers.
 */
public abstract class ImageComposable extends okhttp3.RequestBody {

    /** The painter of vector, remembered while vector stays the same. */
    public static ImageResource rememberPainter(ImageVectorRef vector, Composer composer) {
        boolean changed = composer.changed(vector);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmptyMarker.EMPTY) {
            remembered = new VectorPainter(vector);
            composer.updateRememberedValue(remembered);
        }
        return (ImageResource) remembered;
    }

    /** Paints a vector image. */
    public static final class VectorPainter extends ImageResource {
        public final ImageVectorRef vector;

        VectorPainter(ImageVectorRef vector) {
            this.vector = vector;
        }

        @Override
        public long getIntrinsicSize() {
            return ((long) Float.floatToRawIntBits(vector.defaultWidth) << 32) | (Float.floatToRawIntBits(vector.defaultHeight) & 0xffffffffL);
        }
    }

    /**
     * An image node: painter drawn over modifier, read as contentDescription. Bits of defaults: 8
     * leaves the alignment, 16 the content scale and 32 the alpha (1) at their defaults.
     */
    public static void Image(ImageResource painter, String contentDescription, Modifier modifier, Object alignment, ContentScales contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        Modifier described = contentDescription == null ? modifier : PointerInput.semantics(modifier, false, new SemanticsBlock(14, contentDescription));
        BoxMeasure.layout(BorderStyle.paint(described, painter, alignment, contentScale, (defaults & 32) != 0 ? 1.0F : alpha, colorFilter, 0), composer, changed);
    }

    public static void Image(ImageVectorRef imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int flags, int defaults) {
        IconKt.Label(imageVector, contentDescription, modifier, tint, composer, flags, defaults);
    }
}
