/*
 * Adds nothing to Errors; the constructor passes kind straight through.
 */
package unnamed;

/** The start alignment of a spaced arrangement under the name the forecast slot card gives it (see Errors). */
public final class ArrangementAlign extends Errors {
    public ArrangementAlign(int kind) {
        super(kind);
    }
}
