/*
 * Carries a node through measuring and placing. applyConstraints records the constraints and puts
 * the node's delegate in Measuring. setMeasureResult copies the result's size into width, height
 * and measuredSize. onMeasured returns the delegate to Idle with layout and alignment lines marked
 * for redoing. Density, font scale and layout direction are read from the node on each call, not
 * copied. The pointer methods take positions packed as float bits, with x in the upper 32 bits,
 * and compare them with width and height.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * A coordinator of a layout node (CoordinateHost): it measures the node through its measure
 * policy and keeps the measured size (width and height; measuredSize packs them, width in the
 * upper 32 bits), places itself, hit-tests a pointer and draws. The node's inner coordinator is a
 * DebugLayoutNode. Placing a coordinator as a child (placeAt) runs its draw(position, zIndex, layer).
 */
public abstract class PlaceableCoordinator extends Buffer2 implements LayoutMeasurable, MeasureScope {
    public final CoordinateHost layoutNode;
    public long measuredSize;
    public long measurementConstraints;
    public MeasureOutcome measureResult;
    public boolean shallowPlacing;
    public boolean placingForAlignment;
    public float zIndex;
    public ValueTransform layerBlock;

    protected PlaceableCoordinator(CoordinateHost layoutNode) {
        super(0, 0);
        this.layoutNode = layoutNode;
    }

    public abstract ModifierNode getModifierNode();

    public abstract IntrinsicsDelegate getHelper();

    public abstract void ensureHelper();

    public abstract int calculateAlignmentLine(AlignmentKey alignmentLine);

    public abstract void hitTest(PacketSink hit, long pointerPosition, Callback hitTestResult, int pointer, boolean isTouchEvent);

    /** Places this coordinator at position (x upper, y lower 32 bits) with its zIndex and layer block. */
    public abstract void draw(long position, float zIndex, ValueTransform layerBlock);

    public abstract void drawDebug(Canvas canvas, LayoutNodeLayer layer);

    @Override
    public void placeAt(long position) {
        // A plain placeAt goes to draw with zIndex 0 and no layer block.
        draw(position, 0.0F, null);
    }

    @Override
    public Object getParentData() {
        // A parent that asks for parent data gets null.
        return null;
    }

    @Override
    public float getDensity() {
        return layoutNode.density;
    }

    @Override
    public float getFontScale() {
        return layoutNode.fontScale;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutNode.layoutDirection;
    }

    /** Keeps the constraints and starts the node's measure pass, noting whether its parent measures it while measuring or while laying out. */
    public void applyConstraints(long constraints) {
        measurementConstraints = constraints;
        CoordinateHost.Delegate delegate = layoutNode.layoutDelegate;
        CoordinateHost parent = layoutNode.parent;
        // A root node has no parent, so measuredByParent keeps whatever value it had.
        if (parent != null) {
            LayoutPhase parentPhase = parent.layoutDelegate.layoutState;
            // Any parent phase other than Measuring or LayingOut, such as Idle, gives NotUsed.
            delegate.measurePassDelegate.measuredByParent = parentPhase == LayoutPhase.Measuring ? ParentUsage.InMeasureBlock
                    : parentPhase == LayoutPhase.LayingOut ? ParentUsage.InLayoutBlock : ParentUsage.NotUsed;
        }
        // Within this class, only onMeasured sets the state back to Idle, so each applyConstraints
        // is expected to end with onMeasured.
        delegate.layoutState = LayoutPhase.Measuring;
    }

    public void setMeasureResult(MeasureOutcome result) {
        measureResult = result;
        // width and height are what isPointerInBounds and distanceInMinimumTouchTarget compare
        // against, so both see the new size from here on.
        width = result.width;
        height = result.height;
        // The mask stops a negative height from filling the upper half with sign bits. For
        // example, width 300 and height 200 pack to 0x0000012C000000C8.
        measuredSize = ((long) width << 32) | (height & 0xffffffffL);
    }

    /** Ends the measure pass: the node is to be laid out again with its new size. */
    public void onMeasured() {
        CoordinateHost.Delegate delegate = layoutNode.layoutDelegate;
        delegate.layoutState = LayoutPhase.Idle;
        delegate.measurePassDelegate.layoutPending = true;
        delegate.measurePassDelegate.alignmentLines.dirty = true;
    }

    public void placeSelf(long position, float zIndex, ValueTransform layerBlock) {
        // Only stores the values; nothing is drawn or measured here.
        this.position = position;
        this.placed = true;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }

    public boolean isPointerInBounds(long pointerPosition) {
        // Both halves hold float bits, so they are decoded with Float.intBitsToFloat rather than
        // cast.
        float x = Float.intBitsToFloat((int) (pointerPosition >> 32));
        float y = Float.intBitsToFloat((int) pointerPosition);
        // The left and top edges count as inside and the right and bottom as outside. With width
        // 100, x 0 is in and x 100 is out.
        return x >= 0.0F && y >= 0.0F && x < width && y < height;
    }

    /** The least size a touch target takes, 48 dp a side. */
    public long minimumTouchTargetSize() {
        float side = dpToPx(48.0F);
        return ComposeRuntimeHelper.packTwoFloats(side, side);
    }

    /**
     * The squared distance of a pointer outside this node to its bounds, while it falls within the
     * touch target of targetSize centred on the node; infinity when it falls outside that target
     * or the node is at least as big as it.
     */
    public float distanceInMinimumTouchTarget(long pointerPosition, long targetSize) {
        float padX = Math.max(0.0F, (Float.intBitsToFloat((int) (targetSize >> 32)) - width) / 2.0F);
        float padY = Math.max(0.0F, (Float.intBitsToFloat((int) targetSize) - height) / 2.0F);
        if (padX <= 0.0F && padY <= 0.0F) {
            return Float.POSITIVE_INFINITY;
        }
        float x = Float.intBitsToFloat((int) (pointerPosition >> 32));
        float y = Float.intBitsToFloat((int) pointerPosition);
        // dx is how far x lies outside 0..width, and 0 when it lies within; dy works the same way
        // for y.
        float dx = Math.max(0.0F, Math.max(-x, x - width));
        float dy = Math.max(0.0F, Math.max(-y, y - height));
        // A pointer inside the node gives 0. With a 40 by 40 node and a 48 by 48 target, padX and
        // padY are both 4. A pointer at (43, 20) then gives 9, and one at (45, 20) gives infinity.
        // When only one axis has padding, the other allows no distance at all, so the pointer must
        // lie within the node's extent on that axis.
        if (dx > padX || dy > padY) {
            return Float.POSITIVE_INFINITY;
        }
        return dx * dx + dy * dy;
    }

    /** A layout node's measure policy with the node it measures, read for an intrinsic size. */
    public static final class Snapshot {
        public final Object node;
        private final NodeMeasurePolicy policy;

        public Snapshot(CoordinateHost node, NodeMeasurePolicy policy) {
            this.node = node;
            this.policy = policy;
        }

        public NodeMeasurePolicy measurePolicy() {
            return policy;
        }
    }

    /** The owner of a layout tree as a debug subject: whether it shows each node's layout bounds. */
    public interface Subject {
        boolean getShowLayoutBounds();
    }
}
