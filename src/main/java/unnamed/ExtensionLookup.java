package unnamed;

/** The extensions known while a message is read (MessageSchema.mergeFromStream). */
public interface ExtensionLookup {
}
