/*
 * Stateless singleton mode whose key is the string awaiting_action; every instance is equal to any
 * other, shares one fixed hash and prints its simple name, so comparing by value or by identity
 * agrees.
 */
package unnamed;

public final class AwaitingAction implements KeyedMode {
    public static final AwaitingAction INSTANCE = new AwaitingAction();
    @Override
    public final String key() {
        return "awaiting_action";
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AwaitingAction)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        return 2097716172;
    }
    @Override
    public final String toString() {
        return "AwaitingAction";
    }
}
