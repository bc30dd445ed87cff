/*
 * Reads any JSON value into plain Java objects: arrays become ArrayList and objects become
 * LinkedTreeMap. Writing delegates to the Gson adapter for the value's runtime class. read walks
 * nested containers with an explicit stack instead of recursion, so the call stack does not limit
 * nesting depth. readPrimitive handles strings, numbers, booleans and null. numberPolicy is handed
 * to HashBuilder.readNumber to decide how JSON numbers are represented.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter {

    public static final TypeAdapterFactoryImpl FACTORY = new TypeAdapterFactoryImpl(1);

    public final Gson typeAdapterProvider;
    public final int numberPolicy;

    public ObjectTypeAdapter(Gson typeAdapterProvider, int numberPolicy) {
        this.typeAdapterProvider = typeAdapterProvider;
        this.numberPolicy = numberPolicy;
    }

    /**
     * Only scalar tokens are valid here; any other token ends in CoroutineErrors.unexpected with
     * the token's name.
     */
    public final Serializable readPrimitive(JsonToken lastToken, JsonReader in) throws IOException {
        switch (StringBuilders.ordinal(lastToken)) {
            case 5:
                return in.nextString();
            case 6:
                return HashBuilder.readNumber(this.numberPolicy, in);
            case 7:
                return in.nextBoolean();
            case 8:
                in.nextNull();
                return null;
            default:
                CoroutineErrors.unexpected("Unexpected token: ".concat(HashCombine.tokenName(lastToken)));
                return null;
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Object current;
        boolean isContainer;
        JsonToken firstToken = in.peek();
        int firstTokenCase = StringBuilders.ordinal(firstToken);
        if (firstTokenCase == 0) {
            in.beginArray();
            current = new ArrayList();
        } else if (firstTokenCase == 2) {
            in.beginObject();
            current = new LinkedTreeMap(true);
        } else {
            current = null;
        }
        // A top-level scalar is returned directly, without building a stack.
        if (current == null) {
            return readPrimitive(firstToken, in);
        }
        ArrayDeque<Object> stack = new ArrayDeque<>();
        while (true) {
            while (in.hasNext()) {
                // Only object members have names, so array elements are read without one.
                String name = current instanceof Map ? in.nextName() : null;
                JsonToken tokenType = in.peek();
                int tokenCase = StringBuilders.ordinal(tokenType);
                Object child;
                if (tokenCase == 0) {
                    in.beginArray();
                    child = new ArrayList();
                    isContainer = true;
                } else if (tokenCase == 2) {
                    in.beginObject();
                    child = new LinkedTreeMap(true);
                    isContainer = true;
                } else {
                    isContainer = false;
                    child = null;
                }
                if (child == null) {
                    child = readPrimitive(tokenType, in);
                }
                if (current instanceof List) {
                    ((List) current).add(child);
                } else {
                    ((Map) current).put(name, child);
                }
                // After a new container is added to its parent, the parent is pushed and reading
                // continues inside the child. For [1,[2]], 1 goes into the outer list, then the
                // inner list is added and becomes current, and 2 is added to it. The inner array
                // is then closed and the outer list is popped and closed. The stack is now empty,
                // so the outer list is returned.
                if (isContainer) {
                    stack.addLast(current);
                    current = child;
                }
            }
            // current has no more entries, so its closing token is consumed before control returns
            // to the parent.
            if (current instanceof List) {
                in.endArray();
            } else {
                in.endObject();
            }
            if (stack.isEmpty()) {
                return current;
            }
            current = stack.removeLast();
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        Class<?> clazz = value.getClass();
        TypeToken typeToken = TypeToken.get(clazz);
        TypeAdapter typeAdapter = this.typeAdapterProvider.getAdapter(typeToken);
        // When the runtime class resolves back to this adapter, as it does for a bare Object, an
        // empty JSON object is written instead of delegating to itself without end.
        if (typeAdapter instanceof ObjectTypeAdapter) {
            out.beginObject();
            out.endObject();
        } else {
            typeAdapter.write(out, value);
        }
    }
}
