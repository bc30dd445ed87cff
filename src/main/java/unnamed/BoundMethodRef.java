/*
 * Adapts a Kotlin function reference to UnaryFunction. apply chooses one of two RoomsUiMapper
 * formatters by kind and passes the value as a Double.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to one of RoomsUiMapper's value texts, as the compiled code passes it: kind 17 is
 * its "ppm" (formatPpm), 18 to 20 its "index" (formatValue, a whole number).
 */
public final class BoundMethodRef extends FunctionReferenceImpl implements UnaryFunction {
    public final int kind;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int defaults, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Every kind other than 17 formats through the bound receiver, which must be a
        // RoomsUiMapper. The value must be a Double or the cast throws.
        return kind == 17 ? RoomsUiMapper.formatPpm((Double) value) : RoomsUiMapper.formatValue((RoomsUiMapper) receiver, (Double) value);
    }
}
