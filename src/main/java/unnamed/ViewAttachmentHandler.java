/*
 * A ViewAdapterBase holding a ViewHost; attach rejects a null group and checks whether the host is
 * ready, then throws NullPointerException on both paths.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewAttachmentHandler extends ViewAdapterBase {
    public final ViewHost view;

    public ViewAttachmentHandler(ViewHost viewHost) {
        this.view = viewHost;
    }

    @Override
    public final void attach(ViewGroup viewGroup) {
        viewGroup.getClass();
        if (this.view.isReady()) {
            throw null;
        }
        viewGroup.getContext();
        throw null;
    }
}
