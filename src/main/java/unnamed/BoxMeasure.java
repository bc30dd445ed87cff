/*
 * Emits childless layout nodes and builds box measure policies. Every entry point that emits a
 * node funnels into layout, which creates or reuses a node and pushes its measure policy,
 * composition locals, key hash and modifier. Every policy entry point returns a fresh boxMeasure
 * policy. Layout also wraps the node in a restart group so it can recompose on its own.
 */
package unnamed;

/** Box layouts. */
public abstract class BoxMeasure {
    /**
     * Shared policy for plain nodes, with neither alignment nor min-constraint propagation set.
     */
    static final MeasurePolicy BOX = new MeasurePolicy("Box", null, null);

    /** A layout node with modifier and no children (an image, a spacer, a drawn shape). */
    public static void layout(Modifier modifier, Composer composer, int changed) {
        // Read from the composer's current compound key before the node group opens, then written
        // to the node as its key hash.
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        composer.startReusableNode();
        // While inserting, on the first composition of this spot, a fresh node comes from the
        // applier; otherwise the node already in the slot table is reused.
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, BOX);
        NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, composer.currentCompositionLocalMap());
        NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, keyHash);
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, modifier);
        // Closes the reusable node group. Every startReusableNode here must be matched by this
        // call.
        composer.endGroup(true);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        layout(modifier, composer, changed);
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        layout(modifier, composer, changed);
    }

    /** The policy of a box whose children align by alignment (propagating the minimum size or not). */
    public static MeasurePolicy boxMeasure(Object alignment, boolean propagateMinConstraints) {
        // A new policy object is built on every call.
        return new MeasurePolicy("Box", propagateMinConstraints, alignment);
    }

    /** A rule: a node with modifier (its size and background) and no children. */
    public static void HorizontalRule(Modifier modifier, Composer composer, int changed) {
        layout(modifier, composer, changed);
    }
    public static MeasurePolicy forAlignment(Object alignment, boolean propagateMinConstraints) {
        return boxMeasure(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy policy(Object alignment, boolean propagateMinConstraints) {
        return boxMeasure(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return boxMeasure(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return boxMeasure(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return boxMeasure(alignment, propagateMinConstraints);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        Spacers.spacer(composer, modifier);
    }

    public static MeasurePolicy measureBox(Object alignment, boolean propagateMinConstraints) {
        return boxMeasure(alignment, propagateMinConstraints);
    }

    /** A layout node of the modifier alone, in its own restart group (ComposableAction kind 1 restarts it). */
    public static void Layout(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1553126032);
        layout(modifier, composer, changed);
        RecomposeScope scope = composer.endRestartGroup();
        // A null scope needs no block. Otherwise the block re-invokes Layout with the same
        // modifier and changed through ComposableAction kind 1.
        if (scope != null) {
            scope.block = new ComposableAction(modifier, changed, 1, (byte) 0);
        }
    }
}
