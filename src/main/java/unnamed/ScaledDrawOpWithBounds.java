/*
 * Captures the arguments of one draw call on a Config2 target so it can be run again with the same
 * values. invoke passes every stored value through unchanged with two exceptions: it casts the
 * composer, and it sets the lowest bit of changed and passes the result through
 * MaskUtil.updateChangedFlags. The changedFlags argument is ignored and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

public final class ScaledDrawOpWithBounds implements ComposableFunction {
    public final Config2 target;
    public final boolean enabled;
    public final BleConnector connector;
    public final Modifier modifier;
    public final StyleSpec style;
    public final Shape shape;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int changed;
    public final int defaults;

    public ScaledDrawOpWithBounds(Config2 target, boolean enabled, BleConnector connector, Modifier modifier, StyleSpec style, Shape shape, float horizontalPadding, float verticalPadding, int changed, int defaults) {
        this.target = target;
        this.enabled = enabled;
        this.connector = connector;
        this.modifier = modifier;
        this.style = style;
        this.shape = shape;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object composer, Object changedFlags) {
        this.target.draw(this.enabled, this.connector, this.modifier, this.style, this.shape, this.horizontalPadding, this.verticalPadding, (Composer) composer, MaskUtil.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
