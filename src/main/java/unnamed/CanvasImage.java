package unnamed;

/** A bitmap image that a canvas draws. */
public interface CanvasImage {
}
