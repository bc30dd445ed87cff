/*
 * A stateless RowScopeHolder singleton, shared through INSTANCE.
 */
package unnamed;

public final class Default implements RowScopeHolder {
    public static final Default INSTANCE = new Default();
}
