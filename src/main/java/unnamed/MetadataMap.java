package unnamed;

import java.util.Map;

/**
 * A map that also carries a separate payload object.
 */
public interface MetadataMap extends Map, MappedMarker {
    Object getPayload();
}
