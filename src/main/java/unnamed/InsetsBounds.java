/*
 * Pairs two InsetValues fixed at construction; the bounds are not compared, so a lower bound
 * larger than the upper one is kept as given.
 */
package unnamed;

/** The lower and upper insets an inset animation moves between, handed to onStart. */
public final class InsetsBounds {
    public final InsetValues lowerBound;
    public final InsetValues upperBound;

    public InsetsBounds(InsetValues lowerBound, InsetValues upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
