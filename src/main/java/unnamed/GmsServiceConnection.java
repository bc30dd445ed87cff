/*
 * Turns Android service binding events into messages on the client's handler. On connect with a
 * binder it publishes a broker under serviceBrokerLock and posts message 7; with no binder it
 * posts 5 or 4 depending on the client's connect state. On disconnect it clears the broker under
 * the same lock and posts 6.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final com.google.android.gms.common.internal.GmsClient client;
    public final int connectionId;

    public GmsServiceConnection(com.google.android.gms.common.internal.GmsClient client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        com.google.android.gms.common.internal.GmsClient client = this.client;
        if (binder == null) {
            int current;
            // connectState is read under client.lock and only that snapshot is tested, so the lock
            // is not held while the message is posted.
            synchronized (client.lock) {
                current = client.connectState;
            }
            int what;
            if (current == 3) {
                client.connectedWithoutBinder = true;
                what = 5;
            } else {
                what = 4;
            }

            Handler handler = client.handler;
            // This path tags the message with the client's current connectionId, not with the id
            // this connection was created with.
            handler.sendMessage(handler.obtainMessage(what, client.connectionId.get(), 16));
        } else {
            synchronized (client.serviceBrokerLock) {
                // queryLocalInterface gives an in-process implementation when the binder has one;
                // it is reused only if it is already a ServiceBrokerProxy, and otherwise the
                // binder is wrapped.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                ServiceBrokerProxy broker;
                if (localInterface != null && localInterface instanceof ServiceBrokerProxy) {
                    broker = (ServiceBrokerProxy) localInterface;
                } else {
                    broker = new ServiceBrokerProxy(binder);
                }

                // The broker is published under serviceBrokerLock, the same lock used to clear it on
                // disconnect.
                client.serviceBroker = broker;
            }

            Handler handler = client.handler;
            handler.sendMessage(handler.obtainMessage(7, this.connectionId, -1, new ConnectedCallback(client, 0, null)));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (this.client.serviceBrokerLock) {
            this.client.serviceBroker = null;
        }
        Handler handler = this.client.handler;
        handler.sendMessage(handler.obtainMessage(6, this.connectionId, 1));
    }
}
