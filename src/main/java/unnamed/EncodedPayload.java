package unnamed;

/**
 * Holds an encoded payload together with a codec that is built lazily on first access.
 */
public final class EncodedPayload {
    public final LazyValue codec;
    public final byte[] data;
    public final Headers schema;
    public final boolean compressed;
    public final int version;

    public EncodedPayload(int version, boolean compressed, Headers schema, byte[] data) {
        this.version = version;
        this.compressed = compressed;
        this.schema = schema;
        this.data = data;
        // The factory captures this object. Assigning all fields before it means the factory sees
        // complete state once it runs.
        CapturingLambda codecFactory = new CapturingLambda(27, this);
        this.codec = new LazyValue(codecFactory);
    }
}
