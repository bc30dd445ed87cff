/*
 * A memoised factory keyed by an integer kind. d() builds the value from source on its first call
 * and returns that same object afterwards. The method is synchronized, so simultaneous first calls
 * still create only one value.
 */
package unnamed;

import android.content.Context;

/** Creates a service from its source on the first call of d(), by kind, and returns that one after. */
public final class LazyProvider {
    public final int kind;
    public final Object source;
    private Object value;

    public LazyProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public synchronized Object d() {
        if (this.value == null) {
            switch (this.kind) {
                case 28:
                    // The integrity service's client for the application context.
                    this.value = new ServiceClient((Context) this.source);
                    break;
                default:
                    // An unknown kind throws on every call, because value stays null.
                    throw new IllegalArgumentException("Unknown provider kind " + this.kind);
            }
        }
        return this.value;
    }
}
