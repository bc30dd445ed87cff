package unnamed;

/**
 * Serializer for an eight-field record. Indices 0 to 7 must match across the descriptor,
 * childSerializers, deserialize and serialize.
 */
public final class PendingCommercialInstallationSerializer implements DependencySource {
    public static final PendingCommercialInstallationSerializer INSTANCE = new PendingCommercialInstallationSerializer();
    private static final gx4 descriptor;

    static {
        g44 generatedDescriptor = new g44("com.caldevik.app.app.PendingCommercialInstallation", INSTANCE, 8);
        generatedDescriptor.l("account_scope", false);
        generatedDescriptor.l("session_generation", false);
        generatedDescriptor.l("device_uuid", false);
        // Only proof_token is marked optional. The other seven fields are required.
        generatedDescriptor.l("proof_token", true);
        generatedDescriptor.l("installation_id", false);
        generatedDescriptor.l("organization_id", false);
        generatedDescriptor.l("room_id", false);
        generatedDescriptor.l("deadline_epoch_millis", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Dependency[] childSerializers() {
        db5 stringSerializer = db5.a;
        Dependency nullableString = MessageRenderer.nullable(stringSerializer);
        // Index 3 takes a nullable string and indices 0 and 2 take strings. g33 covers the long
        // fields 1 and 7, and rm2 covers the int fields 4 to 6.
        return new Dependency[]{stringSerializer, g33.a, stringSerializer, nullableString, rm2.a, rm2.a, rm2.a, g33.a};
    }

    @Override
    public final Object deserialize(b21 decoder) {
        gx4 descriptor = PendingCommercialInstallationSerializer.descriptor;
        et0 composite = decoder.B(descriptor);
        int installationId = 0;
        boolean reading = true;
        int organizationId = 0;
        int roomId = 0;
        String accountScope = null;
        // Each field read sets bit 1 << index. All eight fields give 0xFF, and all but proof_token
        // give 0xF7. The mask is passed to the constructor along with the values.
        int mask = 0;
        long deadline = 0L;
        long sessionGeneration = 0L;
        String deviceUuid = null;
        String proofToken = null;
        while(reading) {
            // Fields can arrive in any order, and index -1 ends the loop.
            int index = composite.h(descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    accountScope = composite.n(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    sessionGeneration = composite.A(descriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    deviceUuid = composite.n(descriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    proofToken = (String) composite.g(descriptor, 3, db5.a, proofToken);
                    mask |= 8;
                    break;
                }
                case 4: {
                    installationId = composite.w(descriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    organizationId = composite.w(descriptor, 5);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    roomId = composite.w(descriptor, 6);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    deadline = composite.A(descriptor, 7);
                    mask |= 0x80;
                    break;
                }
                default: {
                    // Any index outside 0 to 7 fails decoding.
                    Errors.unknownField(index);
                    return null;
                }
            }
        }
        // The structure is closed only after every field has been read.
        composite.q(descriptor);
        return new CommercialInstallation(mask, accountScope, sessionGeneration, deviceUuid, proofToken, installationId, organizationId, roomId, deadline);
    }

    @Override
    public final gx4 getDescriptor() {
        return PendingCommercialInstallationSerializer.descriptor;
    }

    @Override
    public final void serialize(za5 encoder, Object value) {
        CommercialInstallation installation = (CommercialInstallation) value;
        installation.getClass();
        gx4 descriptor = PendingCommercialInstallationSerializer.descriptor;
        za5 composite = encoder.a(descriptor);
        composite.v(descriptor, 0, installation.account);
        composite.o(descriptor, 1, installation.generation);
        composite.v(descriptor, 2, installation.device);
        // The optional proof token is only written when present or when defaults are encoded.
        if(composite.x(descriptor) || installation.proof != null) {
            composite.q(descriptor, 3, db5.a, installation.proof);
        }
        composite.m(4, installation.installation, descriptor);
        composite.m(5, installation.organization, descriptor);
        composite.m(6, installation.room, descriptor);
        composite.o(descriptor, 7, installation.deadline);
        composite.w(descriptor);
    }
}
