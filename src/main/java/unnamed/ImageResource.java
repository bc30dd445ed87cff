package unnamed;

/** Something an image node draws (a painter), with the size it has of its own. */
public abstract class ImageResource {
    /** The size as two floats packed in a long (width in the upper half). */
    public abstract long getIntrinsicSize();
}
