/*
 * Extends Kotlin's Lambda base with the given arity. Its static semantics passes the modifier,
 * merge flag and block unchanged to PointerInput.semantics.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/** The name some files give Kotlin's lambda base, of a given arity. */
public abstract class SuspendLambda2 extends Lambda {
    /** The semantics modifier under the name some files call it by. */
    public static Modifier semantics(Modifier modifier, boolean merge, ValueTransform block) {
        return PointerInput.semantics(modifier, merge, block);
    }

    public SuspendLambda2(int arity) {
        super(arity);
    }
}
