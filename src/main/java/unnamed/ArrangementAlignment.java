/*
 * Adds nothing to Errors; its constructor only hands kind to the superclass.
 */
package unnamed;

/** The start alignment of a spaced arrangement under the name some screens give it (see CoroutineErrors). */
public final class ArrangementAlignment extends Errors {
    public ArrangementAlignment(int kind) {
        super(kind);
    }
}
