package unnamed;

/** The rectangle shape (no rounded corners). */
public final class RectShape implements Shape {
    @Override
    public String toString() {
        return "Rectangle";
    }
}
