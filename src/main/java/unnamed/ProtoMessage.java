package unnamed;

/** A protocol buffer message, whose reading, writing, sizing and merging its MessageSchema does. */
public interface ProtoMessage {
}
