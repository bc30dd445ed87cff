/*
 * Both Icon and icon end in IconKt.Label with their arguments unchanged; icon only forwards to
 * Icon, so either name draws the same vector with the same flags.
 */
package unnamed;

/** The icon composable under the name some screens call it (IconKt.Label draws it). */
public abstract class IconComposable {
    public static void Icon(ImageVectorRef imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconKt.Label(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(ImageVectorRef imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
