package unnamed;

final class StatelessNode extends ModifierNodeElement {

    public static final StatelessNode INSTANCE = new StatelessNode();

    public StatelessNode() {
    }

    @Override
    public ModifierNode create() {
        return new FocusAwareNode();
    }

    @Override
    public void update(ModifierNode modifierNode) {
        // The node holds no state, so there is nothing to update.
    }

    @Override
    public int hashCode() {
        // Equality is identity, which suits the single INSTANCE. A constant hash stays consistent
        // with it.
        return -659549572;
    }

    @Override
    public boolean equals(Object other) {
        return other == this;
    }
}
