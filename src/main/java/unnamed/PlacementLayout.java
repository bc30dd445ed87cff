package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Places two measured items and an anchor. Mode 0 places them side by side, and any other mode
 * stacks them. The items list must hold at least two entries.
 */
public final class PlacementLayout implements ValueTransform {
    public final int mode;
    public final ArrayList items;
    public final Buffer2 anchor;

    public PlacementLayout(ArrayList items, Buffer2 anchor, int mode) {
        this.mode = mode;
        this.items = items;
        this.anchor = anchor;
    }

    @Override
    public final Object transform(Object obj) {
        DrawTarget scope = (DrawTarget) obj;
        switch (this.mode) {
            case 0:
                // Side by side; the anchor is centred on the seam between the first two items
                DrawTarget.place(scope, (Buffer2) this.items.get(0), 0, 0);
                DrawTarget.place(scope, (Buffer2) this.items.get(1), ((Buffer2) this.items.get(0)).width, 0);
                // For example, a first item 100 wide and an anchor 20 wide put the anchor at x =
                // 90, straddling the seam.
                DrawTarget.place(scope, this.anchor, ((Buffer2) this.items.get(0)).width - (this.anchor.width / 2), 0);
                return Unit.INSTANCE;
            default:
                // Stacked; the anchor is centred on the seam between the first two items
                DrawTarget.place(scope, (Buffer2) this.items.get(0), 0, 0);
                DrawTarget.place(scope, (Buffer2) this.items.get(1), 0, ((Buffer2) this.items.get(0)).height);
                // For example, a first item 60 high and an anchor 10 high put the anchor at y =
                // 55.
                DrawTarget.place(scope, this.anchor, 0, ((Buffer2) this.items.get(0)).height - (this.anchor.height / 2));
                return Unit.INSTANCE;
        }
    }
}
