/*
 * Base for the vector images: an immutable name plus default width and height, set once in the
 * constructor.
 */
package unnamed;

/** A vector image: its name and its default size in dp. */
public class ImageVectorRef {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;

    public ImageVectorRef(String name, float defaultWidth, float defaultHeight) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
    }
}
