/*
 * Binder wrapper that passes its binder, string and int to its base class unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderHandle extends BinderProxyBase {

    public RemoteBinderHandle(IBinder iBinder, String s, int i) {
        super(iBinder, s, i);
    }
}
