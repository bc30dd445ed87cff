/*
 * Pending result for one of two sign-in service calls, chosen by apiId at construction. doExecute
 * sends the request to the service, passing a SignInCallback bound to this result. setFailure
 * completes the result with a failed Status, which also serves as the result object.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInResult extends BasePendingResult {
    public final int apiId;

    @Override
    public final ApiResult createFailedResult(Status status) {
        int i = apiId;
        return status;
    }

    public final void doExecute(com.google.android.gms.common.internal.GmsClient client) {
        // apiId 0 sends transaction 102 with callback variant 0; any other apiId sends 103 with
        // variant 1, so ids above 1 behave like 1.
        switch (apiId) {
            case 0:
                SignInClientImpl signInClient = (SignInClientImpl) client;
                BinderStub service = (SignInService) signInClient.h();
                SignInCallback callback = new SignInCallback(this, 0);
                GoogleSignInOptions options = signInClient.signInOptions;
                Parcel parcel = service.obtainData();
                int i = ParcelHelper.MARKER;
                // The callback binder goes into the parcel first, with the sign-in options after
                // it.
                parcel.writeStrongBinder(callback);
                ParcelHelper.writeParcelable(parcel, options);
                service.transact(parcel, 102);
                return;
            default:
                SignInClientImpl signInClient2 = (SignInClientImpl) client;
                BinderStub service2 = (SignInService) signInClient2.h();
                SignInCallback callback2 = new SignInCallback(this, 1);
                GoogleSignInOptions options2 = signInClient2.signInOptions;
                Parcel parcel2 = service2.obtainData();
                int i2 = ParcelHelper.MARKER;
                parcel2.writeStrongBinder(callback2);
                ParcelHelper.writeParcelable(parcel2, options2);
                service2.transact(parcel2, 103);
                return;
        }
    }

    public final void setFailure(Status status) {
        // Accepts only a status whose f is above zero; zero or below fails the check before any
        // result is set.
        ModifierInvalidator.checkArgument("Failed result must not be success", !(status.f <= 0));
        setResult(createFailedResult(status));
    }

    public SignInResult(ApiClient googleApiClient, int apiId) {
        super(googleApiClient);
        this.apiId = apiId;
        ModifierInvalidator.checkNotNull("GoogleApiClient must not be null", googleApiClient);
        ModifierInvalidator.checkNotNull("Api must not be null", SignInApis.API);
    }

}
