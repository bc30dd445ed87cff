/*
 * kotlinx.serialization serializer for PendingCommercialInstallation with eight elements in a
 * fixed index order. The static descriptor sets each element's name and index. childSerializers,
 * deserialize and serialize must all follow that same order, so changing one means changing all of
 * them. Only proof_token is declared optional.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;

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

public final class PendingCommercialInstallationSerializer implements GeneratedSerializer {
    /**
     * Declared before descriptor because static initializers run in source order. INSTANCE is
     * therefore already set when the static block passes it to the descriptor as its owner.
     */
    public static final PendingCommercialInstallationSerializer INSTANCE = new PendingCommercialInstallationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.app.PendingCommercialInstallation", INSTANCE, 8);
        generatedDescriptor.addElement("account_scope", false);
        generatedDescriptor.addElement("session_generation", false);
        generatedDescriptor.addElement("device_uuid", false);
        // true marks proof_token as optional, which is what lets serialize leave it out.
        generatedDescriptor.addElement("proof_token", true);
        generatedDescriptor.addElement("installation_id", false);
        generatedDescriptor.addElement("organization_id", false);
        generatedDescriptor.addElement("room_id", false);
        generatedDescriptor.addElement("deadline_epoch_millis", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = LayoutNodes.nullable(stringSerializer);
        // Index 3 takes a nullable string and indices 0 and 2 take strings. g33 covers the long
        // fields 1 and 7, and IntSerializer covers the int fields 4 to 6.
        return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, stringSerializer, nullableString, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PendingCommercialInstallationSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int installationId = 0;
        boolean reading = true;
        int organizationId = 0;
        int roomId = 0;
        String accountScope = null;
        // Records which indices were read, one bit per index, from bit 1 for index 0 up to 0x80
        // for index 7. For example, input without proof_token ends with mask 0xF7.
        int mask = 0;
        long deadline = 0L;
        long sessionGeneration = 0L;
        String deviceUuid = null;
        String proofToken = null;
        while(reading) {
            // Elements may arrive in any order, and each one is stored in its own local. -1 means
            // no elements remain.
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    accountScope = composite.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    sessionGeneration = composite.decodeLongElement(descriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    deviceUuid = composite.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    // The proofToken read so far is passed as the previous value.
                    proofToken = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, proofToken);
                    mask |= 8;
                    break;
                }
                case 4: {
                    installationId = composite.decodeIntElement(descriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    organizationId = composite.decodeIntElement(descriptor, 5);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    roomId = composite.decodeIntElement(descriptor, 6);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    deadline = composite.decodeLongElement(descriptor, 7);
                    mask |= 0x80;
                    break;
                }
                default: {
                    // Indices outside 0 to 7 go to CoroutineErrors.throwUnknownIndex. The return
                    // null after it is reached only if that call returns.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        composite.endStructure(descriptor);
        // Elements that were not read keep 0, 0L or null here. The constructor receives the mask
        // as its first argument.
        return new PendingCommercialInstallation(mask, accountScope, sessionGeneration, deviceUuid, proofToken, installationId, organizationId, roomId, deadline);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PendingCommercialInstallationSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PendingCommercialInstallation installation = (PendingCommercialInstallation) value;
        // getClass() throws NullPointerException for a null value before anything is encoded.
        installation.getClass();
        SerialDescriptor descriptor = PendingCommercialInstallationSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Elements are written in descriptor index order, so a reader that decodes sequentially
        // sees them in that order.
        composite.encodeStringElement(descriptor, 0, installation.account);
        composite.encodeLongElement(descriptor, 1, installation.generation);
        composite.encodeStringElement(descriptor, 2, installation.device);
        // The optional proof token is only written when present or when defaults are encoded.
        if(composite.shouldEncodeElementDefault(descriptor, 3) || installation.proof != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, installation.proof);
        }
        composite.encodeIntElement(descriptor, 4, installation.installation);
        composite.encodeIntElement(descriptor, 5, installation.organization);
        composite.encodeIntElement(descriptor, 6, installation.room);
        composite.encodeLongElement(descriptor, 7, installation.deadline);
        composite.endStructure(descriptor);
    }
}
