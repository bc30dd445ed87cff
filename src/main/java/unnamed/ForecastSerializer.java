package unnamed;

/**
 * Serializer for ForecastPayload; DEFAULT wraps the payload's companion serializer.
 */
public final class ForecastSerializer extends BaseSerializer {
    public static final ForecastSerializer DEFAULT = new ForecastSerializer(ForecastPayload.Companion.serializer());

    public ForecastSerializer(PayloadSerializer payloadSerializer) {
        super(payloadSerializer);
    }
}
