/*
 * Defers a RoomTrendsList composable until it is invoked with a Composer and an Integer, passing
 * the stored items, shape, callback and modifier through unchanged. Both switch branches make the
 * same call, so the variant does not change what is drawn.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import java.util.List;

public final class RoomTrendsListContent implements Function2 {
    public final int variant;
    public final ValueTransform callback;
    public final int flags;
    public final List items;
    public final Modifier modifier;
    public final Callable2 shape;

    /**
     * The last int becomes the variant, and the one before it becomes the flags value.
     */
    public RoomTrendsListContent(List list, ValueTransform valueTransform, Callable2 shapeTokens, Modifier modifierChain, int i, int i2) {
        this.variant = i2;
        this.items = list;
        this.callback = valueTransform;
        this.shape = shapeTokens;
        this.modifier = modifierChain;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0 of the flags before updateChangedFlags; for example, 0 becomes 1.
                int i = this.flags | 1;
                MapUtil.RoomTrendsList(MaskUtil.updateChangedFlags(i), this.shape, this.callback, composer, this.modifier, this.items);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = this.flags | 1;
                MapUtil.RoomTrendsList(MaskUtil.updateChangedFlags(i2), this.shape, this.callback, composer2, this.modifier, this.items);
                return Unit.INSTANCE;
        }
    }
}
