/*
 * Holds the terms returned for an organization.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The answer of /v1/facilities/organizations/{id}/terms: {"terms": Terms}, required. */
public final class CommercialTermsGetResponse {
    public final Terms terms;

    public CommercialTermsGetResponse(int seen, Terms terms) {
        // terms is the only element and is required; a mask without bit 0 throws.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CommercialTermsGetResponseSerializer.INSTANCE.getDescriptor());
        }
        this.terms = terms;
    }
}
