/*
 * Converts CommercialTermsAcceptanceReceipt to and from kotlinx.serialization formats as a
 * structure of eight optional, nullable elements. The static initializer builds a single
 * descriptor once, fixing the element names and their index order, from 0 for id through 7 for
 * content_hash. childSerializers, deserialize and serialize all address elements by these same
 * indices, so the order must stay in step everywhere. Decoding accepts elements in any order the
 * format reports and collects a bit mask of the ones it saw, which goes to the receipt constructor
 * along with the values. Encoding leaves out null fields unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.Instant;

public final class CommercialTermsAcceptanceReceiptSerializer implements GeneratedSerializer {
    /**
     * Shared instance used wherever this serializer is needed; the descriptor below holds a
     * reference back to it.
     */
    public static final CommercialTermsAcceptanceReceiptSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final CommercialTermsAcceptanceReceiptSerializer instance = new CommercialTermsAcceptanceReceiptSerializer();
        INSTANCE = instance;
        // The count 8 must equal the number of addElement calls, and the serial name identifies
        // the type to formats.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.CommercialTermsAcceptanceReceipt", (GeneratedSerializer)instance, 8);
        // Each true marks the element optional, so input may omit it without a decoding error.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("organization_id", true);
        serialDescriptor.addElement("terms_document_id", true);
        serialDescriptor.addElement("accepted_by_user_id", true);
        serialDescriptor.addElement("accepted_at", true);
        serialDescriptor.addElement("source", true);
        serialDescriptor.addElement("version", true);
        serialDescriptor.addElement("content_hash", true);
        descriptor = serialDescriptor;
    }

    /**
     * Returns one serializer per element, in descriptor index order: four for the integer ids, one
     * for the Instant, then three strings for source, version and content_hash. Each goes through
     * LayoutNodes.nullable, matching the nullable values that deserialize and serialize pass; the
     * eighth is built inline in the array.
     */
    @Override
    public KSerializer[] childSerializers() {
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        final InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        final KSerializer idSerializer = LayoutNodes.nullable(intSerializer);
        final KSerializer organizationIdSerializer = LayoutNodes.nullable(intSerializer);
        final KSerializer termsDocumentIdSerializer = LayoutNodes.nullable(intSerializer);
        final KSerializer acceptedByUserIdSerializer = LayoutNodes.nullable(intSerializer);
        final KSerializer acceptedAtSerializer = LayoutNodes.nullable(instantSerializer);
        final KSerializer sourceSerializer = LayoutNodes.nullable(stringSerializer);
        final KSerializer versionSerializer = LayoutNodes.nullable(stringSerializer);
        return new KSerializer[] { idSerializer, organizationIdSerializer, termsDocumentIdSerializer, acceptedByUserIdSerializer, acceptedAtSerializer, sourceSerializer, versionSerializer, LayoutNodes.nullable(stringSerializer) };
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit i is set once element i has been read, so 0x1 stands for id and 0x80 for
        // content_hash; for example, input carrying only id and source ends with 0x1 | 0x20 =
        // 0x21.
        int presentMask = 0;
        // Fields absent from the input stay null.
        Integer id = null;
        Integer organizationId = null;
        Integer termsDocumentId = null;
        Integer acceptedByUserId = null;
        Instant acceptedAt = null;
        String source = null;
        String version = null;
        String contentHash = null;
        while (reading) {
            // The decoder reports which element comes next; -1 is CompositeDecoder.DECODE_DONE and
            // ends the loop.
            final int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The current value goes in as previousValue, which the decoder may use if the
                    // same element appears again; the mask bit is set even when the decoded value
                    // is null.
                    id = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
                    presentMask |= 0x1;
                    continue;
                case 1:
                    organizationId = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, organizationId);
                    presentMask |= 0x2;
                    continue;
                case 2:
                    termsDocumentId = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, termsDocumentId);
                    presentMask |= 0x4;
                    continue;
                case 3:
                    acceptedByUserId = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, acceptedByUserId);
                    presentMask |= 0x8;
                    continue;
                case 4:
                    acceptedAt = (Instant) composite.decodeNullableSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, acceptedAt);
                    presentMask |= 0x10;
                    continue;
                case 5:
                    source = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, source);
                    presentMask |= 0x20;
                    continue;
                case 6:
                    version = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, version);
                    presentMask |= 0x40;
                    continue;
                case 7:
                    contentHash = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, contentHash);
                    presentMask |= 0x80;
                    continue;
                // Any index other than -1 or 0 to 7 is handed to CoroutineErrors.throwUnknownIndex
                // instead of being ignored.
                default:
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure; this must come after the loop and before
        // the receipt is built.
        composite.endStructure(descriptor);
        // The mask comes first, followed by the eight values in descriptor order.
        return new CommercialTermsAcceptanceReceipt(presentMask, id, organizationId, termsDocumentId, acceptedByUserId, acceptedAt, source, version, contentHash);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return CommercialTermsAcceptanceReceiptSerializer.descriptor;
    }

    /**
     * Expects a CommercialTermsAcceptanceReceipt; any other object makes the cast throw
     * ClassCastException.
     */
    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final CommercialTermsAcceptanceReceipt commercialTermsAcceptanceReceipt = (CommercialTermsAcceptanceReceipt)o;
        // Calling getClass() makes a null receipt throw NullPointerException before the encoder is
        // touched.
        commercialTermsAcceptanceReceipt.getClass();
        final String contentHash = commercialTermsAcceptanceReceipt.contentHash;
        final String version = commercialTermsAcceptanceReceipt.version;
        final String source = commercialTermsAcceptanceReceipt.source;
        final Instant acceptedAt = commercialTermsAcceptanceReceipt.acceptedAt;
        final Integer acceptedByUserId = commercialTermsAcceptanceReceipt.acceptedByUserId;
        final Integer termsDocumentId = commercialTermsAcceptanceReceipt.termsDocumentId;
        final Integer organizationId = commercialTermsAcceptanceReceipt.organizationId;
        final Integer id = commercialTermsAcceptanceReceipt.id;
        final SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Each field is written when it is non-null, or when shouldEncodeElementDefault asks for
        // values at their default, in which case a null is encoded as null. When the format
        // declines defaults, a receipt whose only non-null field is version produces just element
        // 6.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, (KSerializer)IntSerializer.INSTANCE, (Object)id);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || organizationId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, (KSerializer)IntSerializer.INSTANCE, (Object)organizationId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || termsDocumentId != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, (KSerializer)IntSerializer.INSTANCE, (Object)termsDocumentId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || acceptedByUserId != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, (KSerializer)IntSerializer.INSTANCE, (Object)acceptedByUserId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || acceptedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, (KSerializer)InstantSerializer.INSTANCE, (Object)acceptedAt);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || source != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, (KSerializer)StringSerializer.INSTANCE, (Object)source);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || version != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, (KSerializer)StringSerializer.INSTANCE, (Object)version);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || contentHash != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, (KSerializer)StringSerializer.INSTANCE, (Object)contentHash);
        }
        // Closes the structure; elements skipped above simply do not appear in the output.
        composite.endStructure(descriptor);
    }
}
