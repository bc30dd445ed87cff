/* Stand-in for Play services' base of its Binder proxies (Play services comes only as an Android archive, which this Maven build can't compile against): the remote Binder, the interface descriptor that calls to it carry, and its kind. */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BinderProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
