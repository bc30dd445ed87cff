/*
 * Connects to the cloud messaging service through the Play services client base class. The base
 * class uses the descriptor, start action, minimum APK version and feature list returned here, and
 * this class turns the binder it receives into a service proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudMessagingServiceClient extends com.google.android.gms.common.internal.GmsClient {

    public CloudMessagingServiceClient(Context context, Looper looper, int i, ClientHolder clientHolder, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, int i2) {
        super(context, looper, i, clientHolder, connectionCallbacks, connectionFailedListener, i2);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no service interface.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        // An object in the same process that is already a proxy is reused; any other binder is
        // wrapped in a new proxy.
        return iInterfaceQueryLocalInterface instanceof CloudMessagingServiceProxy ? (CloudMessagingServiceProxy) iInterfaceQueryLocalInterface : new CloudMessagingServiceProxy(iBinder);
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return CommonUtils.FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 261200000;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor passed to queryLocalInterface above, or local lookups stop
        // finding the proxy.
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    @Override
    public final boolean o() {
        return true;
    }
}
