package unnamed;

import kotlin.Unit;

import java.util.List;

/**
 * Composable call with two shapes chosen by variant; primary and secondary change type with it.
 * Here is variant 0 (the restart of ContentRenderer.render, the air card's scene); variant 1 is in ActionWrapperRest.
 */
public final class ActionWrapper implements ComposableFunction {
    public final int variant;
    public final long packedValue;
    public final Object primary;
    public final Object secondary;
    public final float weight;
    public final boolean enabled;

    /**
     * Variant 0 holds a modifier chain and item list; the changed argument is not stored.
     */
    public ActionWrapper(float weight, long packedValue, boolean enabled, Modifier modifierChain, List items, int changed) {
        this.variant = 0;
        this.weight = weight;
        this.packedValue = packedValue;
        this.enabled = enabled;
        this.primary = modifierChain;
        this.secondary = items;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                ((Integer) changed).getClass();
                // Each branch passes its own fixed flag mask to the renderer it calls.
                int packFlags = MaskUtil.packFlags(3073);
                ContentRenderer.render(this.weight, this.packedValue, this.enabled, (Modifier) this.primary, (List) this.secondary, (Composer) composer, packFlags);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
