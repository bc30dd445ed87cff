/*
 * Builds one LazyProvider from the kind and the context at construction and exposes it unchanged
 * as f.
 */
package unnamed;

import android.content.Context;

/** Holds a context and the services made from it, each created on first use. */
public final class ContextHolder {
    /** The service that this holder's kind makes from the context. */
    public final LazyProvider f;

    public ContextHolder(Context context, int kind) {
        this.f = new LazyProvider(kind, context);
    }
}
