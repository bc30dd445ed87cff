/*
 * Holds an account deletion body built from decoded values. The constructor checks the seen mask
 * before any field is assigned, so no instance is created without its confirmation.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The body of an account deletion (com.caldevik.app.data.api.AuthAccountDeleteRequest). */
public final class AuthAccountDeleteRequest {
    public final String password;
    public final String confirmation;

    /** Bit 1 of seen marks the password read, bit 2 the confirmation, which is required. */
    public AuthAccountDeleteRequest(int seen, String password, String confirmation) {
        if ((seen & 2) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, AuthAccountDeleteRequestSerializer.instance.getDescriptor());
        }
        // With seen = 2 the password becomes null whatever value was passed; with seen = 3 the
        // passed value is kept.
        this.password = (seen & 1) == 0 ? null : password;
        this.confirmation = confirmation;
    }
}
