package unnamed;

/** The graphics layer a layout node draws into (its parent's); the stand-in draws straight onto the canvas. */
public interface LayoutNodeLayer {
}
