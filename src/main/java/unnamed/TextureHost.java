/*
 * Subclasses supply updateLayout; surfaceSize is a public mutable field that stays null until
 * assigned.
 */
package unnamed;

/**
 * A view that shows a camera preview on a texture: it keeps the surface's size as the texture
 * reports it ({@link TextureViewSurfaceListener}) and lays the preview out again for it.
 */
public abstract class TextureHost {
    public Size2D surfaceSize;

    public abstract void updateLayout();
}
