/*
 * An open subclass that only forwards its kind to Errors' constructor.
 */
package unnamed;

/** An alignment (Errors of kind 2: the start) under the name some screens give it. */
public class AlignmentLambda extends Errors {
    public AlignmentLambda(int kind) {
        super(kind);
    }
}
