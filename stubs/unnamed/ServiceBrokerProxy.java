/* Stand-in for Play services' service broker proxy (Play services can't be had here): the bound broker's Binder and its interface descriptor. */
package unnamed;

import android.os.IBinder;

public final class ServiceBrokerProxy extends BinderProxyBase {
    public ServiceBrokerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IGmsServiceBroker", 0);
    }
}
