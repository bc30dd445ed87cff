package unnamed;

/**
 * Modifier element keyed by a string; two keys with equal text compare equal, so the existing node
 * is refilled rather than recreated.
 */
final class StringKey extends ModifierNodeElement {
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringKey)) return false;
        String otherValue = ((StringKey) o).value;
        // Throws if value is null; the constructor does not reject null.
        return this.value.equals(otherValue);
    }

    @Override
    public final ModifierNode createRecord() {
        StringNode node = new StringNode();
        node.text = this.value;
        return node;
    }

    @Override
    public final void fillRecord(ModifierNode node) {
        ((StringNode) node).text = this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
