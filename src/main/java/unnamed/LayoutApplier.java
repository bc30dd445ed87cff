/*
 * Makes nodes for the UI tree: each call builds a fresh UiNode tagged with kind, and DEFAULT tags
 * its nodes "Layout".
 */
package unnamed;

/** Makes a node of the UI tree: a layout (named by its measure policy later) or a text. */
public final class LayoutApplier implements Callable2 {
    public static final LayoutApplier DEFAULT = new LayoutApplier("Layout");
    public final String kind;

    public LayoutApplier(String kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Every call makes a new node, so no two callers share one.
        return new UiNode(kind);
    }
}
