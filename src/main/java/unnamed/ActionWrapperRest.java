/*
 * A restartable composable that holds the arguments of one StringResolver.resolve call. invoke()
 * replays that call on the composer it is given, with the stored strings, packed value, enabled
 * flag and weight. Only a default branch exists, so every variant makes the same call.
 */
package unnamed;

import kotlin.Unit;

/**
 * ActionWrapper's variant 1 (it holds variant 0, the restart of the air card's scene): the restart of
 * StringResolver.resolve(String, String, long, boolean, float), a composable held nowhere.
 */
public final class ActionWrapperRest implements ComposableFunction {
    public final int variant;
    public final long packedValue;
    public final Object primary;
    public final Object secondary;
    public final float weight;
    public final boolean enabled;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            default:
                ((Integer) changed).getClass();
                int packFlags2 = MaskUtil.packFlags(1);
                StringResolver.resolve((String) this.primary, (String) this.secondary, this.packedValue, this.enabled, this.weight, (Composer) composer, packFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 holds two strings for StringResolver.
     */
    public ActionWrapperRest(String primary, String secondary, long packedValue, boolean enabled, float weight, int changed) {
        this.variant = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.packedValue = packedValue;
        this.enabled = enabled;
        this.weight = weight;
    }
}
