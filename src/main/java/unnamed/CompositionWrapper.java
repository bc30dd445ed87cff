/*
 * Creates its Composer lazily on the first setContent, merging the parent's locals with the
 * owner's and registering it with SnapshotRegistry. Every call then hands the content to that same
 * composer.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * A composition under a parent: its nodes go to the applier's root; it starts with the parent's
 * locals and those its owner adds, and applying the global snapshot recomposes it.
 */
public final class CompositionWrapper {
    public final CompositionParent parent;
    public final RootAdapter applier;
    private Composer composer;

    public CompositionWrapper(CompositionParent parent, RootAdapter applier) {
        this.parent = parent;
        this.applier = applier;
    }

    /** Composes content; the first call makes the composition with the given locals. */
    public final void setContent(Map<Object, Object> ownerLocals, Function2 content) {
        // Only the first call builds the composer, so later calls ignore ownerLocals and reuse it.
        if (composer == null) {
            HashMap<Object, Object> locals = new HashMap<>(parent.locals);
            // Owner locals go in after the parent's, so an owner entry replaces a parent entry
            // with the same key.
            locals.putAll(ownerLocals);
            composer = new Composer(applier.root, locals);
            SnapshotRegistry.register(composer);
        }
        composer.setContent(content);
    }
}
