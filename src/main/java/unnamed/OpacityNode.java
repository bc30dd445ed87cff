/*
 * apply writes opacity into alpha and enabled into visible, reusing the given object when it is a
 * RenderState and otherwise creating a new one, which it returns.
 */
package unnamed;

public final class OpacityNode extends BaseController implements StateApplier {
    public float opacity;

    public boolean enabled;

    @Override
    public final Object apply(Object state) {
        RenderState renderState = null;
        if (state instanceof RenderState) {
            renderState = (RenderState) state;
        }
        if (renderState == null) {
            renderState = new RenderState();
        }
        renderState.alpha = this.opacity;
        renderState.visible = this.enabled;
        return renderState;
    }
}
