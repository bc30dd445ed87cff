/*
 * Base for lambda classes; the arity is passed straight to kotlin.jvm.internal.Lambda.
 */
package unnamed;

/**
 * A compiled lambda with its arity: kotlin-stdlib's Lambda under the name its subclasses extend.
 */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
