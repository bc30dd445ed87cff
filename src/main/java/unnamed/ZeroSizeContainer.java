/*
 * ViewGroup that reports a 0 by 0 size, lays out nothing and ignores layout requests while holding
 * child views; it starts with one PlaceholderView that is both a child and an entry in hosts and
 * unusedHosts, with nextHostIndex 1 and maxHosts 5.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.caldevik.app.R;

import java.util.ArrayList;

final public class ZeroSizeContainer extends ViewGroup {
    public final int maxHosts;
    public final ArrayList hosts;
    public final ArrayList unusedHosts;
    public final FirebaseMessagingHelper hostMap;
    public int nextHostIndex;

    public ZeroSizeContainer(Context context) {
        super(context);
        this.maxHosts = 5;
        this.hosts = new ArrayList();
        this.unusedHosts = new ArrayList();
        this.hostMap = new FirebaseMessagingHelper(12);
        // Children may draw outside the zero-size bounds because clipping is off.
        this.setClipChildren(false);
        PlaceholderView v = new PlaceholderView(context);
        this.addView(v);
        this.hosts.add(v);
        this.unusedHosts.add(v);
        this.nextHostIndex = 1;
        this.setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean z, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }

    /**
     * Left empty, so changes in children do not ask the parent for a new layout pass.
     */
    @Override
    public final void requestLayout() {
    }
}
