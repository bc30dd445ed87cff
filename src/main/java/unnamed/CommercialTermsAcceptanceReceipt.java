/*
 * Holds a record of an organization accepting terms; every field is optional.
 */
package unnamed;

import java.time.Instant;

/** The CommercialTermsAcceptanceReceipt payload, as its serializer reads and writes it. */
public final class CommercialTermsAcceptanceReceipt {
    public final Integer id;
    public final Integer organizationId;
    public final Integer termsDocumentId;
    public final Integer acceptedByUserId;
    public final Instant acceptedAt;
    public final String source;
    public final String version;
    public final String contentHash;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public CommercialTermsAcceptanceReceipt(int seen, Integer id, Integer organizationId, Integer termsDocumentId, Integer acceptedByUserId, Instant acceptedAt, String source, String version, String contentHash) {
        // There is no mask check. Each of the eight fields keeps its value only if its bit is set,
        // bits 0 to 7 in field order, and is null otherwise. For example, seen = 16 keeps
        // acceptedAt alone, and seen = 0 leaves every field null.
        this.id = (seen & 1) == 0 ? null : id;
        this.organizationId = (seen & 2) == 0 ? null : organizationId;
        this.termsDocumentId = (seen & 4) == 0 ? null : termsDocumentId;
        this.acceptedByUserId = (seen & 8) == 0 ? null : acceptedByUserId;
        this.acceptedAt = (seen & 16) == 0 ? null : acceptedAt;
        this.source = (seen & 32) == 0 ? null : source;
        this.version = (seen & 64) == 0 ? null : version;
        this.contentHash = (seen & 128) == 0 ? null : contentHash;
    }
}
