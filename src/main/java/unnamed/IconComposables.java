/*
 * icon hands every argument to ImageComposable.Image's vector overload, which forwards them to
 * IconKt.Label.
 */
package unnamed;

/** An icon drawn in a tint, under the name the forecast slot card calls it (see ImageComposable). */
public abstract class IconComposables {
    public static void icon(ImageVectorRef icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ImageComposable.Image(icon, description, modifier, tint, composer, changed, defaults);
    }
}
