/*
 * Caches a draw result and replays it on every draw. The first draw after a reset clears
 * state.drawResult and runs a LambdaGroup over this node and its state through
 * IconRes.observeReads. That run must fill drawResult; after that, each draw only calls the cached
 * block on the canvas. Changes to the measure result, layout direction, density or observed reads,
 * and onReset, all go through reset, which drops the cache and invalidates drawing so the next
 * draw rebuilds it.
 */
package unnamed;

public final class CanvasDrawNode extends ModifierNode implements Listener, Stoppable, StateListener {
    public boolean drawn;
    public final DrawState state;
    public ValueTransform drawBlock;

    public CanvasDrawNode(DrawState state, ValueTransform drawBlock) {
        this.state = state;
        this.drawBlock = drawBlock;
        state.params = this;
    }

    @Override
    public void draw(ContentCanvas drawScope) {
        if (!this.drawn) {
            this.state.drawResult = null;
            LambdaGroup callback = new LambdaGroup(4, this,
                    this.state);
            IconRes.observeReads(this, callback);
            DrawState inner = this.state;
            // Throws if the observed callback left drawResult unset.
            if (inner.drawResult == null) {
                throw StringBuilders.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        DrawState inner = this.state;
        ResultHolder dr = inner.drawResult;
        // getClass acts as a null check on the cached result.
        dr.getClass();
        ValueTransform block = (ValueTransform) dr.block;
        block.transform(drawScope);
    }

    @Override
    public void onMeasureResultChanged() {
        this.reset();
    }

    @Override
    public void onLayoutDirectionChange() {
        this.reset();
    }

    @Override
    public long getSize() {
        return MaskUtil.toSize(LayoutNodes.requireCoordinator(this, 4).measuredSize);
    }

    @Override
    public ScreenDensity getDensity() {
        return LayoutNodes.requireLayoutNode(this).density;
    }

    @Override
    public UiLayoutDirection getLayoutDirection() {
        return LayoutNodes.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public void onReset() {
        this.reset();
    }

    public void reset() {
        this.drawn = false;
        this.state.drawResult = null;
        ClickableHelper.invalidateDraw(this);
    }

    @Override
    public void onObservedReadsChanged() {
        this.reset();
    }

    /**
     * A remeasure alone keeps the cache; only a changed measure result resets it.
     */
    @Override
    public void onRemeasured() {
    }

    @Override
    public void onDensityChange() {
        this.reset();
    }
}
