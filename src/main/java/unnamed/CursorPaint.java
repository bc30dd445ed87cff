package unnamed;

/** How a text field paints its cursor. */
public interface CursorPaint {
}
