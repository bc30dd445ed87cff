/*
 * Holds a pair of floats, both final and set only by the constructor.
 */
package unnamed;

/**
 * A point given by its x and y.
 */
public class PointValue {
    public final float x;
    public final float y;

    public PointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
