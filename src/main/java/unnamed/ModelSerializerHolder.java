/*
 * Holds one shared SerializerWrapper, built when the class loads, around the serializer that
 * SerializableModel.Companion supplies.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder extends SerializerWrapper {
    public static final ModelSerializerHolder INSTANCE;
    
    static {
        INSTANCE = new ModelSerializerHolder(SerializableModel.Companion.serializer());
    }
    
    public ModelSerializerHolder(final KSerializer kSerializer) {
        super(kSerializer);
    }
}
