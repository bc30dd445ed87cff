package unnamed;

/** How a shape is drawn: filled, or outlined by a Stroke. */
public abstract class DrawStyle {
}
