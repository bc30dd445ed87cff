/*
 * Single-method interface for anything that supplies a provided value on request.
 */
package unnamed;

public interface ValueSupplier {

    ProvidedValue provide();
}
