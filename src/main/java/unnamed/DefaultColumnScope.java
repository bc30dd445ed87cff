/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

/** The scope that a column hands its content. */
public final class DefaultColumnScope {
    public static final DefaultColumnScope INSTANCE = new DefaultColumnScope();

    private DefaultColumnScope() {
    }
}
