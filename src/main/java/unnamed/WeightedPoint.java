/*
 * A point value with an attached float weight.
 */
package unnamed;

public final class WeightedPoint extends PointValue {

    public final float weight;

    public WeightedPoint(float x, float y, float weight) {
        super(x, y);
        this.weight = weight;
    }
}
