/*
 * Delivers queued notifications to every service that answers the side-channel bind action. The
 * constructor starts a dedicated HandlerThread, and handleMessage runs on it. For a message with
 * what 0 carrying a SideChannelMessage, it binds each matching service, writes one one-way notify
 * call into a Parcel when the connection comes up, then unbinds. Nothing is kept between messages:
 * each delivery looks the services up again and binds afresh.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;

/**
 * Hands queued notifications, on its own thread, to each service bound by the side-channel action
 * through the NotificationSideChannel binder interface (its first call: notify).
 */
public final class SideChannelManager implements Handler.Callback {
    public final Context context;
    public final Handler handler;

    public SideChannelManager(Context context) {
        this.context = context;
        // The thread is started before its looper is read, because HandlerThread.getLooper returns
        // null for a thread that is not yet alive.
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only what 0 is handled here; returning false for any other value lets the Handler fall
        // back to its own handleMessage.
        if (msg.what != 0) {
            return false;
        }
        SideChannelMessage message = (SideChannelMessage) msg.obj;
        Intent action = new Intent("android.support.BIND_NOTIFICATION_SIDE_CHANNEL");
        // Services are looked up on every message, so one installed later is picked up; with none
        // found, the message is dropped and true is still returned.
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(action, 0)) {
            Intent intent = new Intent(action).setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
            context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    Parcel data = Parcel.obtain();
                    try {
                        // The writes must stay in this order, because the receiving side reads
                        // them back in sequence: token, package name, id, a null tag, then 1
                        // marking a present Notification before its own fields.
                        data.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                        data.writeString(message.packageName);
                        data.writeInt(message.id);
                        data.writeString(null);
                        data.writeInt(1);
                        message.notification.writeToParcel(data, 0);
                        // One-way with no reply parcel, so the call returns without waiting for
                        // the listener.
                        binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                    } catch (Exception e) {
                        // A listener that went away misses this notification.
                    } finally {
                        // In finally, so the parcel is recycled and the service unbound even when
                        // writing or transact throws.
                        data.recycle();
                        context.unbindService(this);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // The connection is unbound once its one call is made.
                }
            }, Context.BIND_AUTO_CREATE);
        }
        return true;
    }
}
