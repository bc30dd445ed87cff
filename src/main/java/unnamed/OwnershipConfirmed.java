/*
 * Stateless singleton result whose only instance is INSTANCE; toString returns the class's simple
 * name.
 */
package unnamed;

/** The device is still owned through the same binding (OwnershipVerifier's passing check). */
public final class OwnershipConfirmed {
    public static final OwnershipConfirmed INSTANCE = new OwnershipConfirmed();

    private OwnershipConfirmed() {
    }

    @Override
    public String toString() {
        return "OwnershipConfirmed";
    }
}
