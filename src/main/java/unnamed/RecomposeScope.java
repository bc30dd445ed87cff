/*
 * Links one composer group to the block that rebuilds it; invalidate passes the scope back to its
 * own composer unless disposed is set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A restart group's scope: block re-runs the group's function (composer, changed flags) when a
 * state that the group read is written.
 */
public final class RecomposeScope {
    public final Composer composer;
    final Composer.Group group;
    public Function2 block;
    boolean requiresRecompose;
    /**
     * Once this is true, invalidate does nothing, so a scope whose group is gone is never
     * scheduled again.
     */
    boolean disposed;

    RecomposeScope(Composer composer, Composer.Group group) {
        this.composer = composer;
        this.group = group;
    }

    /** Marks the scope for recomposition; the composer recomposes it on the main looper. */
    public void invalidate() {
        if (!disposed) {
            composer.invalidate(this);
        }
    }
}
