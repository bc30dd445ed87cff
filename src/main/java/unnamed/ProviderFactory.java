/*
 * Supplier that takes a value from namespace.provide() and throws NullPointerException if it is
 * null; tag 0 casts the result to ProvidedService and every other tag casts it to EmittedValue.
 */
package unnamed;

import java.util.Objects;

public final class ProviderFactory implements SupplierLike {
    public final DependencyGraph namespace;
    public final int tag;

    public ProviderFactory(final DependencyGraph namespace, final int tag) {
        this.tag = tag;
        this.namespace = namespace;
    }

    @Override
    public final Object get() {
        switch (this.tag) {
            default:
                return (EmittedValue) Objects.requireNonNull(this.namespace.provide());
            case 0:
                return (ProvidedService) Objects.requireNonNull(this.namespace.provide());
        }
    }
}
