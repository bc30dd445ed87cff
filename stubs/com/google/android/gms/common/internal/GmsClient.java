/* Stand-in for Play services' service client (Play services comes only as an Android archive, which this Maven build can't compile against; its services are not rebuilt): the client's locks, its state, the handler on its looper that hears from its service connection (GmsServiceConnection), and the broker that the connection hands it. */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ConnectionCallbacks;
import unnamed.ConnectionFailedListener;
import unnamed.ConnectionResult;

public abstract class GmsClient extends BaseGmsClient {
    public final Context context;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;
    /** Guards the state connectState. */
    public final Object lock = new Object();
    /** Guards the broker serviceBroker. */
    public final Object serviceBrokerLock = new Object();
    /** The state: 1 disconnected, 3 connecting, 4 connected. */
    public int connectState = 1;
    /** Set when the service bound while connecting without a binder. */
    public boolean connectedWithoutBinder;
    /** The current connection's id; messages of an older connection are dropped. */
    public final AtomicInteger connectionId = new AtomicInteger();
    /** The service broker of the bound connection, or null. */
    public IInterface serviceBroker;
    public final Handler handler;

    /**
     * Ignores apiCode, settings and clientCode and offers no connect or disconnect, while Play
     * services' GmsClient keeps the settings' account and scopes and binds its service on connect.
     */
    protected GmsClient(Context context, Looper looper, int apiCode, Object settings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, int clientCode) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.handler = new Handler(looper, this::handle);
    }

    private boolean handle(Message message) {
        if (message.arg1 != connectionId.get()) {
            return true;
        }
        synchronized (lock) {
            connectState = message.what == 7 ? 4 : 1;
        }
        if (message.what == 7) {
            if (message.obj instanceof Runnable) {
                ((Runnable) message.obj).run();
            }
        } else if (message.what == 6) {
            if (connectionCallbacks != null) {
                connectionCallbacks.onConnectionSuspended(message.arg2);
            }
        } else if (connectionFailedListener != null) {
            connectionFailedListener.onConnectionFailed(new ConnectionResult(message.arg2, null));
        }
        return true;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Object[] getApiFeatures();

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public boolean k() {
        return false;
    }

    public boolean o() {
        return false;
    }
}
