/* Stand-in for Play services' service client base under its short name (Play services comes only as an Android archive, which this Maven build can't compile against; its services are not rebuilt): the client's locks, its state, the handler on its looper that hears from its service connection (GmsServiceConnection), and the broker that the connection hands it. */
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

public abstract class a extends BaseGmsClient {
    public final Context context;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;
    /** Guards the state m. */
    public final Object f = new Object();
    /** Guards the broker h. */
    public final Object g = new Object();
    /** The state: 1 disconnected, 3 connecting, 4 connected. */
    public int m = 1;
    /** Set when the service bound while connecting without a binder. */
    public boolean u;
    /** The current connection's id; messages of an older connection are dropped. */
    public final AtomicInteger w = new AtomicInteger();
    /** The service broker of the bound connection, or null. */
    public IInterface h;
    public final Handler e;

    protected a(Context context, Looper looper, int apiCode, Object settings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, int clientCode) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.e = new Handler(looper, this::handle);
    }

    private boolean handle(Message message) {
        if (message.arg1 != w.get()) {
            return true;
        }
        synchronized (f) {
            m = message.what == 7 ? 4 : 1;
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

    public abstract IInterface a(IBinder binder);

    public abstract Object[] d();

    public abstract int f();

    public abstract String i();

    public abstract String j();

    public boolean k() {
        return false;
    }

    public boolean o() {
        return false;
    }
}
