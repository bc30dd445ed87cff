/*
 * Four states with three queries: active is true for Active and Captured, isConsumed only for
 * Captured, and resolve for every state except Inactive.
 */
package unnamed;

/**
 * The focus state that a focus target hands to its listeners (MessageSink.accept): the node itself holds
 * focus (Active, or Captured when it keeps it), one of its children holds it (ActiveParent), or neither (Inactive).
 */
public enum Resolver {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** Whether this node itself is focused. */
    public final boolean active() {
        return this == Active || this == Captured;
    }

    /** Whether the focus is captured here, so that it is not handed on. */
    public final boolean isConsumed() {
        return this == Captured;
    }

    /** Whether this node or one of its children holds the focus. */
    public final boolean resolve() {
        // ActiveParent is the only state where resolve is true but active is false.
        return this != Inactive;
    }
}
