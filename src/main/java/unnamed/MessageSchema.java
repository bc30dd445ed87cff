/*
 * Declares per-type message operations: computing size and hash, creating a message, equality, the
 * initialization check, freezing, merging from another message or a ProtoReader, and writing to a
 * ProtoWriter.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
   int computeSize(ProtoMessage message);

   int computeHashCode(ProtoMessage message);

   ProtoMessage newMessage();

   boolean equalsMessage(ProtoMessage first, ProtoMessage second);

   boolean isInitialized(Object message);

   void makeImmutable(Object message);

   void mergeFrom(Object target, Object source);

   void mergeFromStream(Object target, ProtoReader reader, ExtensionLookup extensions) throws IOException;

   void writeTo(Object message, ProtoWriter writer) throws IOException;
}
