/*
 * Modifier element that creates a LayoutScope node carrying a NodeKey. When a node is reused, it
 * writes the current key into the existing node instead of creating a new one.
 */
package unnamed;

final class NodeFactoryElement extends ModifierNodeElement {
    public final NodeKey key;

    public NodeFactoryElement(NodeKey key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two elements are equal when their keys are equal.
        if (obj instanceof NodeFactoryElement) {
            NodeFactoryElement nodeFactoryElement = (NodeFactoryElement) obj;
            if (nodeFactoryElement.key.equals(this.key)) {
                BiasAlignment2D biasAlignment2D = WindowBoundsProvider.TopStart;
                if (biasAlignment2D.equals(biasAlignment2D)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        return new LayoutScope(this.key);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        LayoutScope layoutScope = (LayoutScope) modifierNode;
        layoutScope.key = this.key;
    }

    @Override
    public final int hashCode() {
        // The two float terms are constants, so only the key changes the hash, which keeps it
        // consistent with equals.
        int i = this.key.hashCode() * 31;
        int i1 = Float.hashCode(-1.0f) * 31;
        return (Float.hashCode(-1.0f) + i1 + i) * 31;
    }
}
