/*
 * Records the draw block chosen for a DrawParams. Each onDraw call overwrites drawResult, so only
 * the last block set is kept.
 */
package unnamed;

/**
 * The scope a cached drawing is built in: what it is built for, and the draw block that onDraw
 * sets (run on each draw until the cache is built again).
 */
public class DrawState {
    public DrawParams params;
    public ValueTransform drawResult;

    public DrawState(DrawParams params) {
        this.params = params;
    }

    /** Sets block as the drawing and returns it as the build's result. */
    public Object onDraw(ValueTransform block) {
        this.drawResult = block;
        return block;
    }
}
