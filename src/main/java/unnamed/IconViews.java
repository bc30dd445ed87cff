/*
 * Inherits IconComposable's vector entry points and adds iconFromPainter, which hands its painter
 * and other arguments unchanged to IconKt.LabelInternal.
 */
package unnamed;

/** Icons under the class name some screens call them by (see IconComposable). */
public abstract class IconViews extends IconComposable {
    /** An icon of a painter (a drawable's, say) in tint. */
    public static void iconFromPainter(ImageResource painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        IconKt.LabelInternal(painter, contentDescription, modifier, tint, composer, changed);
    }
}
