package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends tr5 {

    public static final TypeAdapterFactoryImpl FACTORY = new TypeAdapterFactoryImpl(1);

    public final db2 typeAdapterProvider;
    public final int numberPolicy;

    public ObjectTypeAdapter(db2 typeAdapterProvider, int numberPolicy) {
        this.typeAdapterProvider = typeAdapterProvider;
        this.numberPolicy = numberPolicy;
    }

    /**
     * Reads a scalar token as a string, a number under numberPolicy, a boolean, or null. Any other
     * token is an error.
     */
    public final Serializable readPrimitive(int lastToken, nr2 in) throws p53 {
        switch (StringBuilders.ordinal(lastToken)) {
            case 5:
                return in.P();
            case 6:
                return HashBuilder.readNumber(this.numberPolicy, in);
            case 7:
                return in.C();
            case 8:
                in.N();
                return null;
            default:
                CoroutineErrors.unexpected("Unexpected token: ".concat(HashCombine.tokenName(lastToken)));
                return null;
        }
    }

    @Override
    public final Object read(nr2 in) throws p53 {
        Object current;
        boolean isContainer;
        int firstToken = in.R();
        int firstTokenCase = StringBuilders.ordinal(firstToken);
        // Only an array or an object starts a container. Anything else is read as a single
        // primitive and returned.
        if (firstTokenCase == 0) {
            in.b();
            current = new ArrayList();
        } else if (firstTokenCase == 2) {
            in.d();
            current = new zz2(true);
        } else {
            current = null;
        }
        if (current == null) {
            return readPrimitive(firstToken, in);
        }
        // Walks nested arrays and objects with an explicit stack instead of recursion, so deep
        // input cannot overflow the call stack.
        ArrayDeque<Object> stack = new ArrayDeque<>();
        while (true) {
            while (in.x()) {
                // A member name is read only inside a map, and list elements have no name.
                String name = current instanceof Map ? in.L() : null;
                int tokenType = in.R();
                int tokenCase = StringBuilders.ordinal(tokenType);
                Object child;
                if (tokenCase == 0) {
                    in.b();
                    child = new ArrayList();
                    isContainer = true;
                } else if (tokenCase == 2) {
                    in.d();
                    child = new zz2(true);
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
                // A new container is attached to its parent first, then becomes current so its own
                // children fill it.
                if (isContainer) {
                    stack.addLast(current);
                    current = child;
                }
            }
            // Closes the current array or object, then returns to its parent. When the stack is
            // empty, the outermost value is done and returned.
            if (current instanceof List) {
                in.j();
            } else {
                in.n();
            }
            if (stack.isEmpty()) {
                return current;
            }
            current = stack.removeLast();
        }
    }

    @Override
    public final void write(cs2 out, Object value) throws IOException {
        if (value == null) {
            out.v();
            return;
        }
        Class<?> clazz = value.getClass();
        cs5 typeToken = new cs5(clazz);
        tr5 typeAdapter = this.typeAdapterProvider.c(typeToken);
        // When the runtime class has no more specific adapter than this one, such as a plain
        // Object, it is written as an empty object to avoid recursing into this adapter.
        if (typeAdapter instanceof ObjectTypeAdapter) {
            out.f();
            out.n();
        } else {
            typeAdapter.write(out, value);
        }
    }
}
