/*
 * Compose modifier node for a stylus hover icon. It accepts only pointer codes 3 and 4 as hover
 * sources and hands each new pointer input scope to the pointerInputDelegate modifier local.
 */
package unnamed;

public final class StylusHoverIconModifierNode extends DelegatingNode {
    @Override
    public final boolean isHoverIcon(int pointerEvent) {
        return pointerEvent == 3 || pointerEvent == 4;
    }

    @Override
    public final void setPointerInput(PointerInputScope pointerInputScope) {
        PointerInputDelegate pointerInputDelegate = (PointerInputDelegate) BorderStyle.currentValueOf(this, ModifierLocals.pointerInputDelegate);
        // With no delegate provided, the scope is dropped. A provided delegate must be a
        // PointerInputDelegateImpl or the cast throws.
        if (pointerInputDelegate != null) {
            ((PointerInputDelegateImpl) pointerInputDelegate).scope = pointerInputScope;
        }
    }

    @Override
    public final Object getInspectorName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconModifierNode(HoverIcon hoverIcon, HoverIconArea hoverIconArea) {
        super(hoverIcon, hoverIconArea);
    }
}
