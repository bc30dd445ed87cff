package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The CommercialTermsGetResponse payload, as its serializer reads and writes it. */
public final class CommercialTermsGetResponse {
    public final Terms terms;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public CommercialTermsGetResponse(int seen, Terms terms) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CommercialTermsGetResponseSerializer.INSTANCE.getDescriptor());
        }
        this.terms = terms;
    }
}
