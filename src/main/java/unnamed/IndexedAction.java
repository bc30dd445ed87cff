/*
 * Adds no behaviour of its own; the constructor passes kind and description straight to
 * SemanticsTransform.
 */
package unnamed;

/** A semantics block that gives its node a content description (the merged lambda's body 22): a SemanticsTransform. */
public final class IndexedAction extends SemanticsTransform {
    public IndexedAction(int kind, String description) {
        super(kind, description);
    }
}
