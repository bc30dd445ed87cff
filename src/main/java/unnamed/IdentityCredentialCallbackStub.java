/*
 * Binder stub that holds the callback and API version for identity-credential results. It
 * registers itself as the local object for the callbacks interface descriptor.
 */
package unnamed;

import android.os.IInterface;

// Binder-side receiver for com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks.
public final class IdentityCredentialCallbackStub extends BinderStub
        implements IInterface
{

    public final ResultCallback callback;

    public final int apiVersion;

    public IdentityCredentialCallbackStub(ResultCallback receiver, int apiVersion) {
        // The argument given to BinderStub is 5.
        super(5);
        this.apiVersion = apiVersion;
        this.callback = receiver;
        // attachInterface lets queryLocalInterface with that descriptor return this object
        // directly in the same process.
        attachInterface(
                this, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
    }
}
