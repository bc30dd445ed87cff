package unnamed;

/** Sets a window's system bars to light (dark icons) or dark; each kind of window helper does it its way. */
public abstract class MediaTypeExtensionsKt {
    public abstract void setStatusBarLight(boolean light);

    public abstract void setNavigationBarLight(boolean light);
}
