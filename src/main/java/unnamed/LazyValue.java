/*
 * Thread-safe lazily computed value: getValue runs the initializer on first use and publishes the
 * result with a compare-and-set, so only the first result to land is kept.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LazyValue implements LazyHolder, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LazyValue.class, Object.class, "g");
    public volatile Callable2 initializer;
    // Holds the value; the updater above finds this field by its name "g"
    public volatile Object g;

    public LazyValue(Callable2 initializer) {
        this.initializer = initializer;
        this.g = kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object obj = this.g;
        Object uninitialized = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        if (obj != uninitialized) {
            return obj;
        }
        Callable2 callable2 = this.initializer;
        if (callable2 != null) {
            // Several threads may reach this call at once, and each runs the initializer; if it
            // throws, the exception propagates and the value stays uninitialized.
            Object initialValue = callable2.call();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = VALUE_UPDATER;
            do {
                // Only the winning compare-and-set drops the initializer; a losing thread leaves
                // the loop once another value is visible and returns that value below.
                if (atomicReferenceFieldUpdater.compareAndSet(this, uninitialized, initialValue)) {
                    this.initializer = null;
                    return initialValue;
                }
            } while (atomicReferenceFieldUpdater.get(this) == uninitialized);
        }
        return this.g;
    }

    @Override
    public final String toString() {
        return this.g != kotlin.UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
