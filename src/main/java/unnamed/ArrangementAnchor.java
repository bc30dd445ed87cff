/*
 * Adds nothing to Errors beyond passing kind to its constructor.
 */
package unnamed;

/** The start alignment of a spaced arrangement under the name some screens give it (see Errors). */
public final class ArrangementAnchor extends Errors {
    public ArrangementAnchor(int kind) {
        super(kind);
    }
}
