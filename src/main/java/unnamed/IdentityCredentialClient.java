/*
 * Configures a Play services client for the identity credentials service: the API feature list, a
 * minimum version, the service descriptor and start action, and how a bound IBinder becomes a
 * service interface. The constructor passes every argument straight to GmsClient.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Play services client bound to the identity credentials service; the descriptor string in getServiceDescriptor()
 * must match the one queried in createServiceInterface().
 */
public final class IdentityCredentialClient extends com.google.android.gms.common.internal.GmsClient {
    @Override
    public final Feature[] getApiFeatures() {
        return BorderStyle.API_FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        // Fixed minimum version value reported to the base client.
        return 17895000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService";
    }

    @Override
    public final String getStartServiceAction() {
        // Intent action used to start and bind the remote service.
        return "com.google.android.gms.identitycredentials.service.START";
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder throws NullPointerException here.
        iBinder.getClass();
        int i = ServiceConstants.VERSION;
        // queryLocalInterface returns an object only when the service lives in the same process.
        // Then it is used directly if it implements IdentityCredentialService; otherwise the
        // binder is wrapped in a ServiceProxy for cross-process calls.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
        return iInterfaceQueryLocalInterface instanceof IdentityCredentialService ? (IdentityCredentialService) iInterfaceQueryLocalInterface : new ServiceProxy(iBinder);
    }

    public IdentityCredentialClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, int i2) {
        super(context, looper, i, clientSettings, connectionCallbacks, connectionFailedListener, i2);
    }
}
