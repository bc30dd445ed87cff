/*
 * A Runnable whose behaviour is picked by kind. Kind 1 walks every registered HostView under the
 * shared instances lock and posts HostViewTask work to each view.
 */
package unnamed;

import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class LayoutBoundsRefresher implements Runnable {
    public final int kind;

    /**
     * Both arguments are ignored and kind is always 2, which run handles in its default branch by
     * returning at once.
     */
    public LayoutBoundsRefresher(RefreshSource ignored, int unused) {
        this.kind = 2;
    }

    public LayoutBoundsRefresher(int kind) {
        this.kind = kind;
    }

    private void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1: {
                ObjectVector views = HostView.instances;
                // Items and size are read under the list's lock, so they stay consistent with
                // other code that locks the same list; per-view work is posted rather than run
                // here.
                synchronized (views) {
                    int sdk = Build.VERSION.SDK_INT;
                    Object[] items = views.items;
                    int size = views.size;
                    // Below API 30 each view's old flag is saved before it is reset from
                    // SystemFlags, and task 2 is posted only when the value changed; from API 30
                    // every view gets task 3 unconditionally.
                    if (sdk < 30) {
                        // Re-read the setting and refresh only the views whose flag changed.
                        for (int index = 0; index < size; index++) {
                            HostView view = (HostView) items[index];
                            boolean showLayoutBounds = view.getShowLayoutBounds();
                            Class propertiesClass = HostView.propertiesClass;
                            view.setShowLayoutBounds(SystemFlags.isShowingLayoutBounds());
                            if (showLayoutBounds != view.getShowLayoutBounds()) {
                                view.post(new HostViewTask(view, 2));
                            }
                        }
                    } else {
                        for (int index = 0; index < size; index++) {
                            HostView view = (HostView) items[index];
                            view.post(new HostViewTask(view, 3));
                        }
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
