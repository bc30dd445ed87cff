package unnamed;

/** Solid borders under the short name some screens use (see BorderBrush). */
public abstract class ec {
    public static OutlineStroke b(float width, long color) {
        return BorderBrush.solid(width, color);
    }
}
