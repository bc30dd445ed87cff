/*
 * Declares abstract setters that each window helper implements for the look of the system bars. It
 * also holds unrelated static helpers: remember-saveable shortcuts that hand off to SaveableState,
 * a null check and an order-free set hash. Placeholder icons are built on first use, kept in
 * static fields and returned again afterwards.
 */
package unnamed;

/** Sets a window's system bars to light (dark icons) or dark; each kind of window helper does it its way. */
public abstract class MediaTypeExtensionsKt {
    public abstract void setStatusBarLight(boolean light);

    public abstract void setNavigationBarLight(boolean light);

    /** SaveableState.rememberSaveable under the name the particle card calls it by. */
    public static Object rememberSaveable(Object[] inputs, Callable2 init, Composer composer, int changed) {
        return SaveableState.rememberSaveable(inputs, init, composer, changed);
    }

    /** Throws a NullPointerException with the message when the value is null. */
    public static void requireNonNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** The sum of the elements' hashes (null counts 0), the same whatever their order. */
    public static int unorderedHash(java.util.Set set) {
        int hash = 0;
        for (Object element : set) {
            // This follows Set.hashCode's sum rule, so {a, b} and {b, a} hash alike; the int sum
            // wraps on overflow.
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }

    private static ImageVector createIconAltCached;

    /** The QR code scanner icon, built once by its content (ComposeLambda2 body 0). */
    public static ImageVector cachedIcon;

    /** The routine intensity row's icon: a placeholder, one solid diamond. */
    public static ImageVector createIconAlt() {
        if (createIconAltCached == null) {
            // Built on the first call only; later calls return the same instance.
            createIconAltCached = IconFactory.placeholder("createIconAlt", "M12,2", "L22,12", "L12,22", "L2,12", "Z");
        }
        return createIconAltCached;
    }

    /** A state remembered so that saver could keep it across recreation (see SaveableState); init makes it. */
    public static StateValue rememberSaved(Object[] inputs, StateSaver saver, Callable2 init, Composer composer, int changed) {
        // init::call adapts the Callable2 to the function type this overload takes. The result is
        // cast, so a remembered value of another type throws ClassCastException.
        return (StateValue) SaveableState.rememberSaveableWithSaver(inputs, saver, init::call, composer, changed);
    }

    private static VectorIcon configureIcon;

    /** The device configure row's icon: a placeholder, one solid octagon. */
    public static VectorIcon createIcon() {
        if (configureIcon == null) {
            // Built on the first call only and returned again after; the eight points trace the
            // octagon clockwise from the top.
            configureIcon = IconFactory.placeholder("Configure", "M8,3", "H16", "L21,8", "V16", "L16,21", "H8", "L3,16", "V8", "Z");
        }
        return configureIcon;
    }
}
