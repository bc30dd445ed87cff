package unnamed;

/** The source of a message's encoded fields, which MessageSchema.mergeFromStream reads. */
public interface ProtoReader {
}
