/*
 * Shares one field between two roles. Built with no arguments, it holds a CountDownLatch that a
 * cancel, result or error callback counts down. Built with an IdentityRequest, accept writes that
 * request into a parcel and sends it to the identity credential service with a new callback stub.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.CountDownLatch;

public final class CountDownCallback implements ClientCall, ExceptionCallback, TaskListener, TaskObserver {
    /**
     * Holds a CountDownLatch or an IdentityRequest, depending on the constructor. accept needs the
     * request and the three completion methods need the latch; with the other value their casts
     * throw ClassCastException.
     */
    public final Object latch;

    public CountDownCallback() {
        // With a count of one, the first completion opens the latch and any later countDown has no
        // effect.
        this.latch = new CountDownLatch(1);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        TaskSource taskSource = (TaskSource)obj2;
        IdentityRequest request = (IdentityRequest)this.latch;
        com.google.android.gms.common.internal.GmsClient client = (IdentityCredentialClient)obj;
        IdentityCredentialCallbackStub callbackStub = new IdentityCredentialCallbackStub(taskSource, 0);
        IdentityCredentialService service = (IdentityCredentialService)client.h();
        CallOptions callOptions = new CallOptions(-1, -1, 0, true);
        ApiMetadata apiMetadata = new ApiMetadata(callOptions, false);
        apiMetadata.dataWritten = false;
        IdentityCredentialServiceProxy proxy = (IdentityCredentialServiceProxy)service;
        // The interface token goes first, as Binder requires; the stub, the request and the
        // metadata follow in that order.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
        int codecMarker = ParcelCodec.a;
        parcel.writeStrongBinder(callbackStub);
        ParcelCodec.b(parcel, request);
        ParcelCodec.b(parcel, apiMetadata);
        proxy.a(parcel, 9);
    }

    public CountDownCallback(IdentityRequest request) {
        this.latch = request;
    }

    @Override
    public void onCancel() {
        ((CountDownLatch)this.latch).countDown();
    }

    @Override
    public void onResult(Object result) {
        ((CountDownLatch)this.latch).countDown();
    }

    @Override
    public void onError(Exception e) {
        ((CountDownLatch)this.latch).countDown();
    }
}
