/*
 * Insets animation callback that adjusts window insets for one of two hosts, chosen by mode. Mode
 * 0 serves a ComposeHostView: progress goes to its dispatchInsets, and at start the animation
 * bounds shrink by the gap between its root layout node and the root edges. Any other mode serves
 * an InsetsFrameLayout and shrinks both the progress insets and the start bounds by the gap
 * between the layout and its first child, unless the layout ignores insets.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class InsetsListener extends InsetsAnimationCallback {
    public final int mode;
    public final ViewGroup view;

    /**
     * The view must match the mode, a ComposeHostView for mode 0 and an InsetsFrameLayout
     * otherwise, or the casts below fail.
     */
    public InsetsListener(ViewGroup viewGroup, int mode) {
        super(1);
        this.mode = mode;
        this.view = viewGroup;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List list) {
        switch (this.mode) {
            case 0:
                return ((ComposeHostView) this.view).dispatchInsets(windowInsetsCompat);
            default:
                InsetsFrameLayout layout = (InsetsFrameLayout) this.view;
                if (!layout.ignoreInsets) {
                    // The layout must hold a child at index 0. Each gap is clamped at zero; for
                    // example, a 1080-wide layout whose child ends at 1040 gives right = 40, and a
                    // child at left -10 gives 0.
                    View child = layout.getChildAt(0);
                    int left = Math.max(0, child.getLeft());
                    int top = Math.max(0, child.getTop());
                    int right = Math.max(0, layout.getWidth() - child.getRight());
                    int bottom = Math.max(0, layout.getHeight() - child.getBottom());
                    // The insets are returned unchanged when all four gaps are zero.
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        windowInsetsCompat = windowInsetsCompat.impl.inset(left, top, right, bottom);
                    }
                }
                return windowInsetsCompat;
        }
    }

    @Override
    public final TaggedPair onStart(InsetsAnimation animation, TaggedPair bounds) {
        int bottom = 0;
        switch (this.mode) {
            case 0:
                LayoutCoordinator coordinator = ((ComposeHostView) this.view).root.nodes.outerCoordinator;
                // A node whose tail is not attached leaves the bounds as given.
                if (coordinator.tail.isAttached) {
                    // Positions are packed into a long, with x in the high 32 bits and y in the
                    // low 32 bits.
                    long topLeft = OffsetRounding.round(coordinator.localToRoot(0L));
                    int left = (int) (topLeft >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) (topLeft & 0xffffffffL);
                    if (top < 0) {
                        top = 0;
                    }
                    long rootSize = GeometryUtils.findRoot(coordinator).getSize();
                    int rootHeight = (int) (rootSize & 0xffffffffL);
                    long size = coordinator.size;
                    // The integer width and height are converted to float bits to form the offset
                    // of the node's bottom-right corner, and localToRoot maps that corner into
                    // root coordinates.
                    long bottomRight = OffsetRounding.round(coordinator.localToRoot((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                            | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL));
                    // The right and bottom gaps are the root size minus that corner, each clamped
                    // at zero.
                    int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    int remaining = rootHeight - (int) (bottomRight & 0xffffffffL);
                    if (remaining >= 0) {
                        bottom = remaining;
                    }
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        // Both insets in the pair are shrunk by the same four amounts.
                        bounds = new TaggedPair(15, InsetMath.inset((InsetValues) bounds.first, left, top, right, bottom), InsetMath.inset((InsetValues) bounds.second, left, top, right, bottom));
                    }
                }
                return bounds;
            default:
                InsetsFrameLayout layout = (InsetsFrameLayout) this.view;
                if (!layout.ignoreInsets) {
                    View child = layout.getChildAt(0);
                    int left = Math.max(0, child.getLeft());
                    int top = Math.max(0, child.getTop());
                    int right = Math.max(0, layout.getWidth() - child.getRight());
                    int childBottom = Math.max(0, layout.getHeight() - child.getBottom());
                    if (left != 0 || top != 0 || right != 0 || childBottom != 0) {
                        InsetValues insets = InsetValues.of(left, top, right, childBottom);
                        int insetLeft = insets.left;
                        int insetTop = insets.top;
                        int insetRight = insets.right;
                        int insetBottom = insets.bottom;
                        bounds = new TaggedPair(15, WindowInsetsCompat.insetInsets((InsetValues) bounds.first, insetLeft, insetTop, insetRight, insetBottom),
                                WindowInsetsCompat.insetInsets((InsetValues) bounds.second, insetLeft, insetTop, insetRight, insetBottom));
                    }
                }
                return bounds;
        }
    }
}
