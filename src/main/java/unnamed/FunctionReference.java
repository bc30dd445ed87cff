/*
 * Abstract unbound function reference whose constructor forwards arity, owner, name, signature and
 * flags unchanged to FunctionReferenceImpl.
 */
package unnamed;

/**
 * A reference to a named function, as kotlin-stdlib's FunctionReferenceImpl describes one.
 */
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
