/*
 * JSON transforming serializer that wraps a given serializer, with DEFAULT wrapping the
 * IntelligenceBootBlock serializer; it adds no transform overrides of its own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonTransformingSerializer;

public final class SerializedTypeAdapter extends JsonTransformingSerializer {
    public static final SerializedTypeAdapter DEFAULT =
            new SerializedTypeAdapter(IntelligenceBootBlock.Companion.serializer());

    public SerializedTypeAdapter(KSerializer serializer) {
        super(serializer);
    }
}
