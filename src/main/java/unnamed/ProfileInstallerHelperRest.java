/*
 * Implements several unrelated callback interfaces with fixed or pass-through behaviour. As a
 * hit-test policy it never intercepts or consumes, accepts nodes by a configuration flag, and
 * forwards child tests to the outer coordinator in local coordinates. Index mapping is the
 * identity, bounds are the whole display, and markReady wakes threads waiting on the instance's
 * monitor.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Bundles unrelated callback roles in one class; apiLevel is the only state, and only the profile
 * install log methods read it.
 */
// ProfileInstallerHelper's roles other than its static helpers, which it holds; they need what the build
// does not hold.
public class ProfileInstallerHelperRest implements LifecycleCallback, MapCallback, HitTestPolicy, PacketSink, IndexMapping, BoundsProvider {
    @Override // unnamed.HitTestPolicy
    public boolean intercepts(NodeElement node) {
        // Always false, for every node.
        return false;
    }

    @Override // unnamed.HitTestPolicy
    public int nodeKind() {
        // The same kind, 8, on every call.
        return 8;
    }

    @Override // unnamed.HitTestPolicy
    public boolean accepts(NodeElement node) {
        // Accepts a node only when its config holds a true ButtonRow flag; a missing flag counts
        // as false.
        return BooleanUtil.isTrue(ButtonRow.find(MessageRenderer.configOf(node), false));
    }

    @Override // unnamed.HitTestPolicy
    public void hitTestChild(CoordinateHost offset, long position, HitResult coords, int i, boolean inLayer) {
        CoordinatorChain chain = offset.chain;
        Coordinator outer = chain.outer;
        // chain.outer is read here for the conversion and again for the hit test, so both use the
        // same coordinator as long as that field is not reassigned in between.
        long localPosition = outer.toLocal(position);
        // The position is converted into the outer coordinator's local space before the hit test
        // is handed on.
        chain.outer.hitTest(Coordinator.NESTED_POLICY, localPosition, coords, 1, inLayer);
    }

    @Override // unnamed.HitTestPolicy
    public boolean consumes(HitResult coords, CoordinateHost offset) {
        // Always false, whatever the result or host.
        return false;
    }

    @Override // unnamed.HitTestPolicy
    public boolean shouldVisitChildren(CoordinateHost coordinateHost) {
        Settings2 settings = coordinateHost.settings();
        // Children are visited unless settings exist and block them; missing settings allow the
        // visit.
        return !(settings != null && settings.blocksChildren);
    }

    @Override // unnamed.IndexMapping
    public int mapForward(int i) {
        // Identity mapping: mapForward and mapBack are inverses, so index 5 maps to 5 both ways
        // and any int, negative included, comes back unchanged.
        return i;
    }

    @Override // unnamed.IndexMapping
    public int mapBack(int i) {
        return i;
    }

    /**
     * Synchronized because notifyAll needs this monitor. Waiters are expected to wait on this same
     * object and re-check done.
     */
    public synchronized void markReady(Waiter waiter) {
        // done is set before notifyAll while the monitor is held, so a woken waiter that re-checks
        // done under the same lock sees true.
        waiter.done = true;
        notifyAll();
    }


    @Override // unnamed.BoundsProvider
    public void getBounds(View view, Rect pool) {
        // The metrics come from the view's resources, so the view only selects which display
        // configuration is used; pool is overwritten, not merged.
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        // Bounds cover the whole display size, not the view's own size or position.
        pool.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }
}
