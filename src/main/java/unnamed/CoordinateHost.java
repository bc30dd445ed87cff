/*
 * Every node starts with a coordinator chain whose two ends are one DebugLayoutNode, and with a
 * Delegate whose phase is Idle. childNodes keeps children in the order they were added; children
 * and childMeasurables follow that order, while zSortedChildren returns a reordered copy.
 * Placement and drawing both go through the outer coordinator. intrinsicsSnapshot passes whichever
 * measure policy is set at the moment of the call.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a layout tree: its children, its measure policy, its coordinators (nodes: from the
 * outer to the inner one, here one DebugLayoutNode) and the state of its measure and layout
 * passes (layoutDelegate). The root holds the tree's owner. The composition's own tree is the
 * renderer stand-in's UiNode tree; this one measures, places and hit-tests through its policies.
 */
public class CoordinateHost {
    public final ArrayList<CoordinateHost> childNodes = new ArrayList<>();
    public CoordinateHost parent;
    public CoordinateHost lookaheadRoot;
    public SetDebugLayout owner;
    public NodeMeasurePolicy measurePolicy;
    public float zIndex;
    public float density = 1.0F;
    public float fontScale = 1.0F;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /**
     * Field initializers run before the constructor body, so MeasurePass is built while this
     * node's nodes field is still null.
     */
    public final Delegate layoutDelegate = new Delegate(this);
    public final Chain nodes;

    public CoordinateHost(NodeMeasurePolicy measurePolicy) {
        this.measurePolicy = measurePolicy;
        DebugLayoutNode inner = new DebugLayoutNode(this);
        // Passing one coordinator as both ends makes outer and inner the same object.
        this.nodes = new Chain(inner, inner);
    }

    /** A node of no measure policy yet (Kotlin's constructor with its arguments defaulted, defaults their mask). */
    public CoordinateHost(int defaults) {
        // The mask is never read; every call leaves measurePolicy null until something assigns it.
        this((NodeMeasurePolicy) null);
    }

    public ChunkTable children() {
        return new ChunkTable(childNodes);
    }

    /** The children by zIndex, lowest first; children of one zIndex keep their order. */
    public ChunkTable zSortedChildren() {
        ArrayList<CoordinateHost> sorted = new ArrayList<>(childNodes);
        // Float.compare puts -0.0 before 0.0 and NaN after every number. With zIndex 1, 0, 1 for
        // A, B and C the result is B, A, C, and childNodes keeps its own order.
        sorted.sort((a, b) -> Float.compare(a.zIndex, b.zIndex));
        return new ChunkTable(sorted);
    }

    /** What the measure policy measures: each child's outer coordinator. */
    public List childMeasurables() {
        // Kept in childNodes order, not z order, so the policy sees the children in the order they
        // were added.
        ArrayList<LayoutMeasurable> measurables = new ArrayList<>();
        for (CoordinateHost child : childNodes) {
            measurables.add(child.nodes.outer);
        }
        return measurables;
    }

    public boolean isPlaced() {
        return nodes.outer.placed;
    }

    public PlaceableCoordinator.Snapshot intrinsicsSnapshot() {
        return new PlaceableCoordinator.Snapshot(this, measurePolicy);
    }

    public void draw(Canvas canvas, LayoutNodeLayer layer) {
        nodes.outer.drawDebug(canvas, layer);
    }

    /** A node's coordinators, from the outer one to the inner one. */
    public static final class Chain {
        public final PlaceableCoordinator outer;
        public final PlaceableCoordinator inner;

        public Chain(PlaceableCoordinator outer, PlaceableCoordinator inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }

    /** Where a node's measure and layout stand. */
    public static final class Delegate {
        public LayoutPhase layoutState = LayoutPhase.Idle;
        public final MeasurePass measurePassDelegate;

        Delegate(CoordinateHost node) {
            // The delegate passes itself to MeasurePass, so the two refer to each other from
            // construction on.
            this.measurePassDelegate = new MeasurePass(node, this);
        }
    }
}
