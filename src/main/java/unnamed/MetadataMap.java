/*
 * A Map that also exposes an extra payload object through getPayload.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Map;

public interface MetadataMap extends Map, KMappedMarker {
    Object getPayload();
}
