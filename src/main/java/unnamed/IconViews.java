package unnamed;

/** Icons under the class name some screens call them by (see IconComposable). */
public abstract class IconViews extends IconComposable {
}
