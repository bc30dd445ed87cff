/*
 * Passes name and default size through to ImageVectorRef, adding nothing.
 */
package unnamed;

/** A vector image as the screens name it (built ones are VectorIcons). */
public class ImageVector extends ImageVectorRef {
    public ImageVector(String name, float defaultWidth, float defaultHeight) {
        super(name, defaultWidth, defaultHeight);
    }
}
