/*
 * Layout pass that places nothing and only marks the pass complete. DEFAULT is a shared instance
 * built with 0, 0 and 3.
 */
package unnamed;

public final class NoOpLayoutPass extends LayoutPass {
    public static final NoOpLayoutPass DEFAULT = new NoOpLayoutPass(0, 0, 3);

    public NoOpLayoutPass(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.LayoutPass
    public final void layout(MeasureScope measureScope, Constraints constraints, PassResult pass, PlacementScope placementScope, FrameInfo frameInfo) {
        pass.complete();
    }
}
