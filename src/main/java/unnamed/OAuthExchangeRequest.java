/*
 * Builds the exchange payload from decoded field values and a bitmask that records which fields
 * were present.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The OAuthExchangeRequest payload, as its serializer reads and writes it. */
public final class OAuthExchangeRequest {
    public final String provider;
    public final String mode;
    public final String identityToken;
    public final String authorizationCode;
    public final String idToken;
    public final String email;
    public final String fullName;
    public final String nonce;
    public final String redirectUri;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public OAuthExchangeRequest(int seen, String provider, String mode, String identityToken, String authorizationCode, String idToken, String email, String fullName, String nonce, String redirectUri) {
        // Bits 0 and 1 stand for provider and mode, and both are required; if either is missing,
        // this throws using the serializer's descriptor. For seen 5, bit 1 is clear, so 5 & 3 is 1
        // and it throws.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, OAuthExchangeRequestSerializer.INSTANCE.getDescriptor());
        }
        this.provider = provider;
        this.mode = mode;
        // Each optional field takes null when its bit is clear. For seen 7, provider, mode and
        // identityToken are kept, and the other six fields are null.
        this.identityToken = (seen & 4) == 0 ? null : identityToken;
        this.authorizationCode = (seen & 8) == 0 ? null : authorizationCode;
        this.idToken = (seen & 16) == 0 ? null : idToken;
        this.email = (seen & 32) == 0 ? null : email;
        this.fullName = (seen & 64) == 0 ? null : fullName;
        this.nonce = (seen & 128) == 0 ? null : nonce;
        this.redirectUri = (seen & 256) == 0 ? null : redirectUri;
    }
}
