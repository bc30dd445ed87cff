/*
 * Wraps a single Function1 in a final field so it can be passed around as one object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Holds the function that shares the weather tiles' repository (ConnectionPools.bind). */
public final class RepositoryBinder {
    public final Function1 bind;

    public RepositoryBinder(Function1 bind) {
        this.bind = bind;
    }
}
