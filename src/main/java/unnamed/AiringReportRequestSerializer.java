package unnamed;

/**
 * Serializer for {@link AiringReportRequest}: device_id and session_key are required,
 * home_id is optional.
 */
public final class AiringReportRequestSerializer implements ModelSerializer {
    /**
     * Single shared instance; the static block below builds the descriptor passing this instance,
     * so it must be declared first or the descriptor would hold null.
     */
    public static final AiringReportRequestSerializer INSTANCE = new AiringReportRequestSerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedTypeDescriptor generated = new GeneratedTypeDescriptor("com.caldevik.app.data.api.AiringReportRequest", INSTANCE, 3);
        generated.addElement("device_id", false);
        generated.addElement("session_key", false);
        // The true flag marks home_id as optional, matching serialize, which may leave it out.
        generated.addElement("home_id", true);
        descriptor = generated;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        ValueSerializer nullableInt = LayoutNodes.nullable(intSerializer);
        // Order must follow element indices 0, 1, 2: int device_id, string session_key, nullable
        // int home_id.
        return new ValueSerializer[]{intSerializer, StringValueSerializer.INSTANCE, nullableInt};
    }

    @Override
    public final Object deserialize(ValueDecoder input) {
        TypeDescriptor descriptor = AiringReportRequestSerializer.descriptor;
        StructureDecoder decoder = input.beginStructure(descriptor);
        int reading = 1;
        // Bit mask of fields actually read: 1 for device_id, 2 for session_key, 4 for home_id; for
        // example, all three present gives 7. The constructor receives it to tell missing fields
        // from decoded ones.
        int mask = 0;
        int deviceId = 0;
        String sessionKey = null;
        Integer homeId = null;
        while (reading != 0) {
            int index = decoder.decodeElementIndex(descriptor);
            // An index of -1 means the input has no more elements, which ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            homeId = (Integer) decoder.decodeNullableSerializableElement(descriptor, 2, IntValueSerializer.INSTANCE, homeId);
                            mask |= 4;
                            continue;
                        }
                        // Any index outside 0 to 2 is rejected instead of skipped.
                        CoroutineErrors.throwUnknownIndex(index);
                        return null;
                    }
                    sessionKey = decoder.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                }
                deviceId = decoder.decodeIntElement(descriptor, 0);
                mask |= 1;
                continue;
            }
            reading = 0;
        }
        decoder.endStructure(descriptor);
        // Constructor arguments run mask, deviceId, homeId, sessionKey, which is not the element
        // order.
        return new AiringReportRequest(mask, deviceId, homeId, sessionKey);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder output, Object value) {
        AiringReportRequest request = (AiringReportRequest) value;
        TypeDescriptor descriptor = AiringReportRequestSerializer.descriptor;
        ValueEncoder encoder = output.beginStructure(descriptor);
        int deviceId = request.deviceId;
        Integer homeId = request.homeId;
        encoder.encodeIntElement(0, deviceId, descriptor);
        encoder.encodeStringElement(descriptor, 1, request.sessionKey);
        // home_id is written only when it is set or when defaults are encoded.
        if (encoder.shouldEncodeElementDefault(descriptor) || homeId != null) {
            encoder.encodeNullableSerializableElement(descriptor, 2, IntValueSerializer.INSTANCE, homeId);
        }
        encoder.endStructure(descriptor);
    }
}
