/*
 * Holds an x and y pair and creates a cn3 node in f that carries them in t and u, with v set to
 * true. g updates an existing cn3 node with this element's values. Before copying, it calls
 * a83.E0(node).U(false) when x, y or v differ from what the node holds. equals compares x and y
 * through xd1.b, and hashCode mixes both floats with the hash of the constant true.
 */
package unnamed;

final class OffsetModifierElement extends fd3 {
    public final float x;
    public final float y;

    public OffsetModifierElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            OffsetModifierElement element;
            if (other instanceof OffsetModifierElement) {
                element = (OffsetModifierElement) other;
            } else {
                element = null;
            }

            if (element == null) {
                return false;
            } else {
                // Only x and y are compared, because the third value this element applies, v =
                // true, is the same for every instance.
                return xd1.b(this.x, element.x)
                        && xd1.b(this.y, element.y);
            }
        }
    }

    @Override
    public final ad3 f() {
        cn3 node = new cn3();
        node.t = this.x;
        node.u = this.y;
        node.v = true;
        return node;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is a constant term, so the result varies only with x and y, which
        // keeps it consistent with equals.
        return HashCombine.combine(this.y, Float.hashCode(this.x) * 31, 31) + Boolean.hashCode(true);
    }

    @Override
    public final void g(ad3 modifierNode) {
        cn3 node = (cn3) modifierNode;
        // Offset or RTL flag changed: invalidate the owning node
        if (!xd1.b(node.t, this.x) || !xd1.b(node.u, this.y) || !node.v) {
            a83.E0(node).U(false);
        }
        // The node is updated after the check, so that the comparison sees the old values.
        node.t = this.x;
        node.u = this.y;
        node.v = true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OffsetModifierElement(x=");
        builder.append(xd1.c(this.x));
        builder.append(", y=");
        builder.append(xd1.c(this.y));
        builder.append(", rtlAware=true)");
        return builder.toString();
    }
}
