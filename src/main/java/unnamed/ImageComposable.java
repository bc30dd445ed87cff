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

    public static void Image(ImageVectorRef imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int flags, int defaults) {
        IconKt.Label(imageVector, contentDescription, modifier, tint, composer, flags, defaults);
    }
}
