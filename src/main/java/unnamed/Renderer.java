/*
 * Pairs a CompositionParent, exposed as a final field, with a private hold count that starts at
 * zero and rises by one on each retain call.
 */
package unnamed;

/** The context a composition view composes in: its parent composition, held by each view that retains it. */
public final class Renderer {
    public final CompositionParent parentContext;
    private int holds;

    public Renderer(CompositionParent parentContext) {
        this.parentContext = parentContext;
    }

    /** Takes one more hold on this context. */
    public final void retain() {
        holds++;
    }
}
