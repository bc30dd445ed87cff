/*
 * Holds a terms acceptance request made of a version, a content hash and a source.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The CommercialTermsAcceptanceRequest payload, as its serializer reads and writes it. */
public final class CommercialTermsAcceptanceRequest {
    public final String version;
    public final String contentHash;
    public final String source;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public CommercialTermsAcceptanceRequest(int seen, String version, String contentHash, String source) {
        // Mask 3 makes version and contentHash required; a request decoded without either one
        // throws the missing-field exception.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CommercialTermsAcceptanceRequestSerializer.INSTANCE.getDescriptor());
        }
        this.version = version;
        this.contentHash = contentHash;
        this.source = source;
    }
}
