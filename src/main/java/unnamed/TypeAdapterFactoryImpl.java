/*
 * Plugs into Gson's factory chain. For the raw type Object it builds a fresh ObjectTypeAdapter
 * with the stored policy; for any other type it returns null, so Gson asks its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** Hands out an ObjectTypeAdapter of its number policy (a ToNumberPolicy ordinal plus one) for Object alone. */
public final class TypeAdapterFactoryImpl implements TypeAdapterFactory {
    public final int numberPolicy;

    public TypeAdapterFactoryImpl(int numberPolicy) {
        this.numberPolicy = numberPolicy;
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken typeToken) {
        return typeToken.getRawType() == Object.class ? new ObjectTypeAdapter(gson, numberPolicy) : null;
    }
}
