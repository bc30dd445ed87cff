package unnamed;

/** The icon composable under the short name some screens use (see IconComposable). */
public abstract class qh2 {
    public static void a(ImageVectorRef icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconComposable.Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
