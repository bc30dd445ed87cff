/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

public final class IntegrationStateSource {
    public static final IntegrationStateSource INSTANCE = new IntegrationStateSource();

    private IntegrationStateSource() {
    }
}
