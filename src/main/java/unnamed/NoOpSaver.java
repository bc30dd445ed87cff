/*
 * Singleton modifier element whose node is a fresh NoOpNode and whose update does nothing;
 * equality is identity, so only INSTANCE equals itself and its hash is the identity hash.
 */
package unnamed;

public final class NoOpSaver extends ModifierNodeElement {
    public static final NoOpSaver INSTANCE = new NoOpSaver();

    @Override
    public final ModifierNode create() {
        return new NoOpNode();
    }

    @Override
    public final void update(ModifierNode node) {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
