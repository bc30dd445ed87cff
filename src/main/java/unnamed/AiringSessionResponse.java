/*
 * Holds a deserialized airing-session reply with two optional version strings and a required
 * session. It is built through a kotlinx.serialization presence-mask constructor, and equals,
 * hashCode and toString all work on the three field values.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.AiringSessionResponse$Companion;

public final class AiringSessionResponse {
    public static final AiringSessionResponse$Companion Companion = new AiringSessionResponse$Companion();
    public final String schemaVersion;
    public final String sessionSchemaVersion;
    public final AiringSession session;

    /**
     * The int is a mask of the fields present in the input: bit 1 is schemaVersion, bit 2 is
     * sessionSchemaVersion and bit 4 is session. Bit 4 is required, so mask 5 keeps schemaVersion
     * and session and leaves sessionSchemaVersion null, while mask 3 throws the missing-field
     * exception.
     */
    public AiringSessionResponse(int i, String str, String str2, AiringSession airingSession) {
        if (4 != (i & 4)) {
            PluginExceptionsKt.throwMissingFieldException(i, 4, AiringSessionResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.schemaVersion = null;
        } else {
            this.schemaVersion = str;
        }
        if ((i & 2) == 0) {
            this.sessionSchemaVersion = null;
        } else {
            this.sessionSchemaVersion = str2;
        }
        this.session = airingSession;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise all three fields must match through
        // UiHelpers.safeEquals.
        if (this != obj) {
            if (!(obj instanceof AiringSessionResponse)) {
                return false;
            }
            AiringSessionResponse airingSessionResponse = (AiringSessionResponse) obj;
            if (!UiHelpers.safeEquals(this.schemaVersion, airingSessionResponse.schemaVersion) || !UiHelpers.safeEquals(this.sessionSchemaVersion, airingSessionResponse.sessionSchemaVersion) || !UiHelpers.safeEquals(this.session, airingSessionResponse.session)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.schemaVersion;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.sessionSchemaVersion;
        // Computes (hash(schemaVersion) * 31 + hash(sessionSchemaVersion)) * 31 + the session
        // hash, using 0 for a null string.
        return this.session.hashCode() + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AiringSessionResponse(schemaVersion=");
        sb.append(this.schemaVersion);
        sb.append(", sessionSchemaVersion=");
        sb.append(this.sessionSchemaVersion);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(")");
        return sb.toString();
    }
}
