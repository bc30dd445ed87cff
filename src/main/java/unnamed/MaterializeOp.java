/*
 * A fold step over a modifier chain. Plain elements are appended to the accumulated modifier;
 * composed ones are first made into real modifiers in the composer. kind is stored only.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 3: folds a chain's elements onto the accumulated chain, making each composed element in the composer's composition. */
public final class MaterializeOp implements Function2 {
    private final int kind;
    private final Composer composer;

    public MaterializeOp(int kind, Composer composer) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        Modifier next = (Modifier) element;
        if (element instanceof ComposedModifier) {
            composer.startReplaceableGroup(1345893227);
            // The factory is applied to the empty Modifier.INSTANCE with flags 0 and its result is
            // materialized. The replaceable group keeps the composer's groups in line.
            next = ComposedModifiers.materialize(composer, (Modifier) ((ComposedModifier) element).factory.invoke(Modifier.INSTANCE, composer, 0));
            composer.endGroup(false);
        }
        return ((Modifier) accumulated).then(next);
    }
}
