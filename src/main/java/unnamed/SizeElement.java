/*
 * Describes a size constraint made of width, height, two minimums and an enforceIncoming flag.
 * create copies these into a new SizeNode and update copies them onto an existing one. equals and
 * hashCode use all five fields.
 */
package unnamed;

final class SizeElement extends ModifierNodeElement {
    public final float width;
    public final float height;
    public final float minWidth;
    public final float minHeight;
    public final boolean enforceIncoming;

    // Each set bit of mask leaves the matching size unspecified (NaN).
    public SizeElement(float width, float height, float minWidth, float minHeight, int mask) {
        // Bits are 1 width, 2 height, 4 minWidth and 8 minHeight, and enforceIncoming is always
        // true here; mask 6 keeps width and minHeight and leaves height and minWidth NaN.
        this((mask & 1) != 0 ? Float.NaN : width, (mask & 2) != 0 ? Float.NaN : height,
                (mask & 4) != 0 ? Float.NaN : minWidth, (mask & 8) != 0 ? Float.NaN : minHeight, true);
    }

    public SizeElement(float width, float height, float minWidth, float minHeight, boolean enforceIncoming) {
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SizeElement)) {
            return false;
        } else {
            SizeElement size = (SizeElement) other;
            // The floats go through FloatUtils.equalsFloat rather than ==, and the flag must match
            // too.
            return FloatUtils.equalsFloat(this.width, size.width) && FloatUtils.equalsFloat(this.height, size.height) && FloatUtils.equalsFloat(this.minWidth, size.minWidth) && FloatUtils.equalsFloat(this.minHeight, size.minHeight) && this.enforceIncoming == size.enforceIncoming;
        }
    }

    @Override
    public final int hashCode() {
        // The width's hash is seeded times 31, each later float is folded in by
        // HashCombine.mixFloat, and the boolean's hash is added last.
        int result = Float.hashCode(this.width) * 31;
        result = HashCombine.mixFloat(this.height, result, 31);
        result = HashCombine.mixFloat(this.minWidth, result, 31);
        result = HashCombine.mixFloat(this.minHeight, result, 31);
        return Boolean.hashCode(this.enforceIncoming) + result;
    }

    @Override
    public final ModifierNode create() {
        SizeNode node = new SizeNode();
        node.width = this.width;
        node.height = this.height;
        node.minWidth = this.minWidth;
        node.minHeight = this.minHeight;
        node.enforceIncoming = this.enforceIncoming;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        // The cast requires a SizeNode; any other node type throws ClassCastException.
        SizeNode sizeNode = (SizeNode) node;
        sizeNode.width = this.width;
        sizeNode.height = this.height;
        sizeNode.minWidth = this.minWidth;
        sizeNode.minHeight = this.minHeight;
        sizeNode.enforceIncoming = this.enforceIncoming;
    }
}
