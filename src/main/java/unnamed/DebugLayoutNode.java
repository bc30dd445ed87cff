/*
 * A layout coordinator that wraps a layout node, handing off measuring, intrinsic sizes, alignment
 * lines, hit testing and placement to the node and its children. Intrinsic sizes come from the
 * node's intrinsics snapshot and its measure policy. Alignment lines go to an IntrinsicsHelper
 * when one exists; otherwise the node's measure pass lays out its children. drawDebug draws each
 * placed child and, when the owner asks for layout bounds, outlines the measured size with a
 * shared static paint.
 */
package unnamed;

import android.graphics.Canvas;

public final class DebugLayoutNode extends PlaceableCoordinator {
    public final MeasureState measureState;
    public IntrinsicsHelper intrinsicsHelper;
    public static final DebugPaint layoutBoundsPaint;

    /**
     * The helper is only created up front when the wrapped node has a lookahead root; otherwise it
     * stays null until ensureHelper.
     */
    public DebugLayoutNode(CoordinateHost wrapped) {
        super(wrapped);
        MeasureState state = new MeasureState();
        state.flags = 0;
        this.measureState = state;
        // The measure state points back at this coordinator and is what getModifierNode returns.
        this.measureState.coordinator = this;
        this.intrinsicsHelper = wrapped.lookaheadRoot != null ? new IntrinsicsHelper(this) : null;
    }

    @Override
    public final ModifierNode getModifierNode() {
        return this.measureState;
    }

    @Override
    public final IntrinsicsDelegate getHelper() {
        return this.intrinsicsHelper;
    }

    /**
     * Creates the helper lazily and keeps an existing one, so repeated calls are harmless.
     */
    @Override
    public final void ensureHelper() {
        if (this.intrinsicsHelper == null) {
            this.intrinsicsHelper = new IntrinsicsHelper(this);
        }
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        // Each of the four intrinsic queries follows the same path: the snapshot's measure policy
        // runs on the snapshot node's outer coordinator and child measurables, with the given
        // cross-axis size.
        Snapshot snapshot = this.layoutNode.intrinsicsSnapshot();
        return snapshot.measurePolicy().minIntrinsicWidth(
                ((CoordinateHost) snapshot.node).nodes.outer, ((CoordinateHost) snapshot.node).childMeasurables(), height
        );
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        Snapshot snapshot = this.layoutNode.intrinsicsSnapshot();
        return snapshot.measurePolicy().maxIntrinsicWidth(
                ((CoordinateHost) snapshot.node).nodes.outer, ((CoordinateHost) snapshot.node).childMeasurables(), height
        );
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        Snapshot snapshot = this.layoutNode.intrinsicsSnapshot();
        return snapshot.measurePolicy().minIntrinsicHeight(
                ((CoordinateHost) snapshot.node).nodes.outer, ((CoordinateHost) snapshot.node).childMeasurables(), width
        );
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        Snapshot snapshot = this.layoutNode.intrinsicsSnapshot();
        return snapshot.measurePolicy().maxIntrinsicHeight(
                ((CoordinateHost) snapshot.node).nodes.outer, ((CoordinateHost) snapshot.node).childMeasurables(), width
        );
    }

    @Override
    public final int calculateAlignmentLine(AlignmentKey alignmentLine) {
        IntrinsicsHelper helper = this.intrinsicsHelper;
        if (helper != null) {
            // A present helper answers every alignment query, and the measure-pass path below is
            // skipped entirely.
            return helper.calculateAlignmentLine(alignmentLine);
        }
        MeasurePass pass = this.layoutNode.layoutDelegate.measurePassDelegate;
        AlignmentState lines = pass.alignmentLines;
        // Outside a nested alignment query, this records whether the line was read during the
        // parent's measurement or its layout. Reading dirty lines while measuring also marks
        // layout as pending, so the values are recomputed.
        if (!pass.duringAlignmentLinesQuery) {
            if (pass.layoutDelegate.layoutState == LayoutPhase.Measuring) {
                lines.usedDuringParentMeasurement = true;
                if (lines.dirty) {
                    pass.layoutPending = true;
                    pass.layoutPendingForAlignment = true;
                }
            } else {
                lines.usedDuringParentLayout = true;
            }
        }
        PlaceableCoordinator inner = pass.innerCoordinator();
        boolean wasPlacingForAlignment = inner.placingForAlignment;
        // The inner coordinator's placingForAlignment flag is raised only around layoutChildren
        // and then restored to its earlier value, so nested calls do not leave it set.
        inner.placingForAlignment = true;
        pass.layoutChildren();
        inner.placingForAlignment = wasPlacingForAlignment;
        Integer value = (Integer) lines.values.get(alignmentLine);
        if (value != null) {
            return value;
        }
        // no value recorded for this alignment line
        return Integer.MIN_VALUE;
    }

    @Override
    public final Buffer2 measure(long constraints) {
        // Each child's measuredByParent is reset to NotUsed before the policy runs, so only
        // children that the policy measures again are marked as used.
        this.applyConstraints(constraints);
        CoordinateHost wrapped = this.layoutNode;
        ChunkTable it = wrapped.children();
        Object[] items = it.content;
        int count = it.size;

        for (int index = 0; index < count; ++index) {
            CoordinateHost child = (CoordinateHost) items[index];
            child.layoutDelegate.measurePassDelegate.measuredByParent = ParentUsage.NotUsed;
        }

        this.setMeasureResult(wrapped.measurePolicy.measure(
                this, wrapped.childMeasurables(), constraints
        ));
        this.onMeasured();
        return this;
    }

    @Override
    public final void hitTest(PacketSink hit, long pointerPosition, Callback hitTestResult, int pointer, boolean isTouchEvent) {
        CoordinateHost wrapped = this.layoutNode;
        boolean shouldHit = hit.isFull(wrapped);
        boolean hitChildren = true;
        if (shouldHit) {
            // The mask clears the sign bit, and the comparison against the positive-infinity bit
            // pattern rejects both infinite and NaN distances.
            if (!this.isPointerInBounds(pointerPosition)) {
                // outside the bounds, only a finite distance to the minimum touch target still counts
                if (
                        pointer == 1
                                && (Float.floatToRawIntBits(
                                this.distanceInMinimumTouchTarget(pointerPosition, this.minimumTouchTargetSize())
                        ) & Integer.MAX_VALUE)
                                < 2139095040
                ) {
                    // A near miss still reaches the children, but with isTouchEvent cleared.
                    isTouchEvent = false;
                } else {
                    hitChildren = false;
                }
            }
        } else {
            hitChildren = false;
        }

        if (hitChildren) {
            int depth = hitTestResult.hitDepth;
            ChunkTable it = wrapped.zSortedChildren();
            Object[] items = it.content;
            int count = it.size;

            // Children are visited from the end of the z-sorted list back to the start.
            for (int index = count - 1; index >= 0; --index) {
                CoordinateHost child = (CoordinateHost) items[index];
                if (child.isPlaced()) {
                    hit.send(
                            child, pointerPosition, hitTestResult, pointer, isTouchEvent
                    );
                    long distance = hitTestResult.bestHitDistance();
                    // When the best hit so far has a negative distance, lies in the layer and is
                    // not from expanded bounds, the walk continues only if tryMerge accepts the
                    // child; otherwise it stops.
                    if (InstallationMath.distance(distance) < 0.0F && InstallationMath.isInLayer(distance)
                            && !InstallationMath.isInExpandedBounds(distance)) {
                        if (hit.tryMerge(hitTestResult, child)) {
                            continue;
                        }
                        break;
                    }
                }
            }
            // The hit depth is restored after the walk, so the children's changes do not leak out
            // to the caller.
            hitTestResult.hitDepth = depth;
        }

    }

    @Override
    public final void draw(long size, float padding, ValueTransform layerBlock) {
        // Placement is always applied; the node is told it was placed only when this is not a
        // shallow placement.
        this.placeSelf(size, padding, layerBlock);
        if (!this.shallowPlacing) {
            CoordinateHost wrapped = this.layoutNode;
            wrapped.layoutDelegate.measurePassDelegate.onNodePlaced();
        }
    }

    @Override
    public final void drawDebug(Canvas canvas, LayoutNodeLayer paint) {
        CoordinateHost wrapped = this.layoutNode;
        SetDebugLayout owner = LayoutNodeOwners.requireOwner(wrapped);
        ChunkTable it = wrapped.zSortedChildren();
        Object[] items = it.content;
        int count = it.size;

        for (int index = 0; index < count; ++index) {
            CoordinateHost child = (CoordinateHost) items[index];
            if (child.isPlaced()) {
                child.draw(canvas, paint);
            }
        }

        if (((Subject) owner).getShowLayoutBounds()) {
            // The measured size packs width into the high 32 bits and height into the low 32. At
            // 100 by 40 the rectangle runs from 0.5,0.5 to 99.5,39.5, keeping the 1-pixel stroke
            // inside the bounds.
            long measured = this.measuredSize;
            canvas.drawRect(
                    0.5F, 0.5F, (int) (measured >> 32) - 0.5F, (int) (measured & 4294967295L) - 0.5F, layoutBoundsPaint
            );
        }
    }

    static {
        // Built once for all instances: a paint with a 1-pixel stroke, the configured color and
        // style 1.
        DebugPaint paint = ContentRenderer.createPaint();
        int stroke = ConstantsSource.LAYOUT_BOUNDS_STROKE;
        paint.setColor(ConstantsSource.LAYOUT_BOUNDS_COLOR);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        layoutBoundsPaint = paint;
    }
}
