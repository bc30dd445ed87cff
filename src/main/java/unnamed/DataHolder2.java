/*
 * Mutable holder whose only state is one public ValueSource field.
 */
package unnamed;

public final class DataHolder2 {
    public ValueSource dataSource;
}
