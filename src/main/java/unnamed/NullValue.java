/*
 * Singleton value whose label is the text null; it reports itself as not nullable and serializes
 * through NullValueSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NullValue extends PrimitiveValue {
    public static final NullValue INSTANCE = new NullValue();

    @Override
    public final String nullLabel() {
        return "null";
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    public final KSerializer serializer() {
        return NullValueSerializer.INSTANCE;
    }
}
