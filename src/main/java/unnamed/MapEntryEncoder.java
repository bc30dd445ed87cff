/*
 * Encodes a map entry as a key field followed by a value field, with the kind chosen at
 * construction deciding whether encoding happens at all.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object entry, Object output) throws IOException {
        // Only kind 1 encodes; kind 0 and every other value throw EncodingException naming the
        // entry's class.
        switch (this.kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + entry.getClass().getCanonicalName());
            case 1:
                Map.Entry input = (Map.Entry) entry;
                DataWriter writer = (DataWriter) output;
                // The key is written before the value, using the shared KEY and VALUE descriptors.
                writer.encode(MapDescriptors.KEY, input.getKey());
                writer.encode(MapDescriptors.VALUE, input.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + entry.getClass().getCanonicalName());
        }
    }
}
