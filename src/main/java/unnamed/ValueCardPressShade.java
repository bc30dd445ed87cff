/*
 * A draw-time ValueTransform that reads holder.card. When the card holds Boolean.TRUE, it paints
 * ColorTokens.d at 0.06 alpha over the draw scope; otherwise it draws nothing. kind and scope are
 * stored by the constructor.
 */
package unnamed;

/**
 * The value card's layer (ValueCards.ComposeSurfaceContent through ContentRenderer.x), kind 2: while the card is held down
 * it is shaded; scope is the column the card stands in.
 */
public final class ValueCardPressShade implements ValueTransform {
    public final int kind;
    public final ValueCardPressState holder;
    public final ColumnScopeHolder scope;

    public ValueCardPressShade(int kind, ValueCardPressState holder, ColumnScopeHolder scope) {
        this.kind = kind;
        this.holder = holder;
        this.scope = scope;
    }

    @Override
    public Object transform(Object drawScope) {
        // Boolean.TRUE.equals treats a null or non-Boolean state value as not pressed instead of
        // throwing.
        if (Boolean.TRUE.equals(holder.card.getValue())) {
            DrawScope.drawWithDefaults((DrawScope) drawScope, ColorUtil.withAlpha(0.06F, ColorTokens.d), 0L, 0L, 1F, 14);
        }
        return kotlin.Unit.INSTANCE;
    }
}
