/*
 * Holds a registration body. The constructor rejects a mask that lacks email or password and sets
 * name to null when its bit is clear.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The AuthRegisterRequest payload, as its serializer reads and writes it. */
public final class AuthRegisterRequest {
    public final String email;
    public final String password;
    public final String name;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public AuthRegisterRequest(int seen, String email, String password, String name) {
        // For seen = 5, 5 & 3 gives 1, so the missing-field exception is raised. seen = 3 passes
        // the check and leaves name null.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AuthRegisterRequestSerializer.INSTANCE.getDescriptor());
        }
        this.email = email;
        this.password = password;
        this.name = (seen & 4) == 0 ? null : name;
    }
}
