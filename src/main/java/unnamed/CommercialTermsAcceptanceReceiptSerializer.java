package unnamed;

import java.time.Instant;

/**
 * Serializer for CommercialTermsAcceptanceReceipt with eight optional fields, each nullable and
 * each tracked by one bit of a presence mask.
 */
public final class CommercialTermsAcceptanceReceiptSerializer implements GeneratedSerializer {
    public static final CommercialTermsAcceptanceReceiptSerializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        final CommercialTermsAcceptanceReceiptSerializer instance = new CommercialTermsAcceptanceReceiptSerializer();
        INSTANCE = instance;
        // The serial name and the element count of 8 must match the element registrations below
        // and the order used by childSerializers, deserialize and serialize.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.CommercialTermsAcceptanceReceipt", (GeneratedSerializer)instance, 8);
        // The second argument marks the element optional, so input may omit any of the eight keys.
        serialDescriptor.l("id", true);
        serialDescriptor.l("organization_id", true);
        serialDescriptor.l("terms_document_id", true);
        serialDescriptor.l("accepted_by_user_id", true);
        serialDescriptor.l("accepted_at", true);
        serialDescriptor.l("source", true);
        serialDescriptor.l("version", true);
        serialDescriptor.l("content_hash", true);
        descriptor = serialDescriptor;
    }

    @Override
    public PayloadSerializer[] childSerializers() {
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        final InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        final PayloadSerializer idSerializer = LayoutNodes.nullable(intSerializer);
        final PayloadSerializer organizationIdSerializer = LayoutNodes.nullable(intSerializer);
        final PayloadSerializer termsDocumentIdSerializer = LayoutNodes.nullable(intSerializer);
        final PayloadSerializer acceptedByUserIdSerializer = LayoutNodes.nullable(intSerializer);
        final PayloadSerializer acceptedAtSerializer = LayoutNodes.nullable(instantSerializer);
        final PayloadSerializer sourceSerializer = LayoutNodes.nullable(stringSerializer);
        final PayloadSerializer versionSerializer = LayoutNodes.nullable(stringSerializer);
        // Array order must follow element indices 0 to 7; a reordering would pair a field with the
        // wrong serializer.
        return new PayloadSerializer[] { idSerializer, organizationIdSerializer, termsDocumentIdSerializer, acceptedByUserIdSerializer, acceptedAtSerializer, sourceSerializer, versionSerializer, LayoutNodes.nullable(stringSerializer) };
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final Descriptor descriptor = this.getDescriptor();
        final CompositeDecoder composite = decoder.B(descriptor);
        boolean reading = true;
        int presentMask = 0;
        Integer id = null;
        Integer organizationId = null;
        Integer termsDocumentId = null;
        Integer acceptedByUserId = null;
        Instant acceptedAt = null;
        String source = null;
        String version = null;
        String contentHash = null;
        // Elements may arrive in any order; the loop runs until the decoder reports -1 for the end
        // of the structure.
        while (reading) {
            final int index = composite.h(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = (Integer) composite.g(descriptor, 0, IntSerializer.INSTANCE, id);
                    // Bit n of presentMask is set when element n was read, for example id and
                    // source give 0x1 | 0x20 = 0x21. The receipt constructor receives this mask
                    // alongside the values.
                    presentMask |= 0x1;
                    continue;
                case 1:
                    organizationId = (Integer) composite.g(descriptor, 1, IntSerializer.INSTANCE, organizationId);
                    presentMask |= 0x2;
                    continue;
                case 2:
                    termsDocumentId = (Integer) composite.g(descriptor, 2, IntSerializer.INSTANCE, termsDocumentId);
                    presentMask |= 0x4;
                    continue;
                case 3:
                    acceptedByUserId = (Integer) composite.g(descriptor, 3, IntSerializer.INSTANCE, acceptedByUserId);
                    presentMask |= 0x8;
                    continue;
                case 4:
                    acceptedAt = (Instant) composite.g(descriptor, 4, InstantSerializer.INSTANCE, acceptedAt);
                    presentMask |= 0x10;
                    continue;
                case 5:
                    source = (String) composite.g(descriptor, 5, StringSerializer.INSTANCE, source);
                    presentMask |= 0x20;
                    continue;
                case 6:
                    version = (String) composite.g(descriptor, 6, StringSerializer.INSTANCE, version);
                    presentMask |= 0x40;
                    continue;
                case 7:
                    contentHash = (String) composite.g(descriptor, 7, StringSerializer.INSTANCE, contentHash);
                    presentMask |= 0x80;
                    continue;
                default:
                    // An index outside 0 to 7 is reported as an unknown field; null is returned
                    // only if that call returns normally.
                    SerializerErrors.unknownField(index);
                    return null;
            }
        }
        // The structure is ended only after the loop, so a decode that fails early leaves it
        // unfinished.
        composite.q(descriptor);
        return new CommercialTermsAcceptanceReceipt(presentMask, id, organizationId, termsDocumentId, acceptedByUserId, acceptedAt, source, version, contentHash);
    }

    @Override
    public Descriptor getDescriptor() {
        return CommercialTermsAcceptanceReceiptSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final CommercialTermsAcceptanceReceipt commercialTermsAcceptanceReceipt = (CommercialTermsAcceptanceReceipt)o;
        // Dereferences the receipt so a null argument fails here before anything is written.
        commercialTermsAcceptanceReceipt.getClass();
        final String contentHash = commercialTermsAcceptanceReceipt.contentHash;
        final String version = commercialTermsAcceptanceReceipt.version;
        final String source = commercialTermsAcceptanceReceipt.source;
        final Instant acceptedAt = commercialTermsAcceptanceReceipt.acceptedAt;
        final Integer acceptedByUserId = commercialTermsAcceptanceReceipt.acceptedByUserId;
        final Integer termsDocumentId = commercialTermsAcceptanceReceipt.termsDocumentId;
        final Integer organizationId = commercialTermsAcceptanceReceipt.organizationId;
        final Integer id = commercialTermsAcceptanceReceipt.id;
        final Descriptor descriptor = this.getDescriptor();
        final Encoder composite = encoder.a(descriptor);
        // A null field is skipped unless the encoder asks for every element to be written; then
        // the null is encoded explicitly.
        if (composite.x(descriptor) || id != null) {
            composite.q(descriptor, 0, (PayloadSerializer)IntSerializer.INSTANCE, (Object)id);
        }
        if (composite.x(descriptor) || organizationId != null) {
            composite.q(descriptor, 1, (PayloadSerializer)IntSerializer.INSTANCE, (Object)organizationId);
        }
        if (composite.x(descriptor) || termsDocumentId != null) {
            composite.q(descriptor, 2, (PayloadSerializer)IntSerializer.INSTANCE, (Object)termsDocumentId);
        }
        if (composite.x(descriptor) || acceptedByUserId != null) {
            composite.q(descriptor, 3, (PayloadSerializer)IntSerializer.INSTANCE, (Object)acceptedByUserId);
        }
        if (composite.x(descriptor) || acceptedAt != null) {
            composite.q(descriptor, 4, (PayloadSerializer)InstantSerializer.INSTANCE, (Object)acceptedAt);
        }
        if (composite.x(descriptor) || source != null) {
            composite.q(descriptor, 5, (PayloadSerializer)StringSerializer.INSTANCE, (Object)source);
        }
        if (composite.x(descriptor) || version != null) {
            composite.q(descriptor, 6, (PayloadSerializer)StringSerializer.INSTANCE, (Object)version);
        }
        if (composite.x(descriptor) || contentHash != null) {
            composite.q(descriptor, 7, (PayloadSerializer)StringSerializer.INSTANCE, (Object)contentHash);
        }
        // Closes the structure opened above; it must follow all element writes.
        composite.w(descriptor);
    }
}
