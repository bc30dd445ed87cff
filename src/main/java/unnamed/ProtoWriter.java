package unnamed;

/** The sink of a message's encoded fields, which MessageSchema.writeTo writes. */
public interface ProtoWriter {
}
