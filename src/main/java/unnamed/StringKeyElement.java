/*
 * Compose modifier element that carries one string. equals and hashCode use only that text, create
 * builds a StringNode holding it, and update copies it onto an existing node.
 */
package unnamed;

/**
 * Modifier element keyed by a string; two keys with equal text compare equal, so the existing node
 * is refilled rather than recreated.
 */
final class StringKeyElement extends ModifierNodeElement {
    public final String value;

    public StringKeyElement(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringKeyElement)) return false;
        String otherValue = ((StringKeyElement) o).value;
        // Throws if value is null; the constructor does not reject null.
        return this.value.equals(otherValue);
    }

    @Override
    public final ModifierNode create() {
        StringNode node = new StringNode();
        node.text = this.value;
        return node;
    }

    /**
     * The cast relies on the node coming from create, which always builds a StringNode.
     */
    @Override
    public final void update(ModifierNode node) {
        ((StringNode) node).text = this.value;
    }

    @Override
    public final int hashCode() {
        // Hashes the same text that equals compares, so equal elements land in the same hash
        // bucket.
        return this.value.hashCode();
    }
}
