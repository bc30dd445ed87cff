package unnamed;

/** How a canvas fills or strokes what it draws (colour, style, blend). */
public interface CanvasPaint {
}
