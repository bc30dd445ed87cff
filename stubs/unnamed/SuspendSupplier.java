package unnamed;

import android.content.Context;

/**
 * Stand-in for androidx.credentials' credential manager, which reaches the Google accounts of a
 * device through Play services (sign-in is an outside service, not rebuilt here). It holds no
 * account: each request for a Google ID token answers that none is signed in (NoCredentialException, no credential).
 * The Kotlin screens name it hy0.
 */
public final class SuspendSupplier {
    public SuspendSupplier(Context context) {
    }

    /** The ID token of the device's Google account for the app's web client id (serverClientId); there is none here. */
    public String getGoogleIdToken(Context context, String serverClientId) throws NoCredentialException {
        throw new NoCredentialException("No Google account is signed in on this device.");
    }

    /** Clears the sign-in state kept for the app (after the account's deletion or a sign-out); this stand-in keeps none, so nothing is left to clear. */
    public void emit(DeletionRequested request) {
    }
}
