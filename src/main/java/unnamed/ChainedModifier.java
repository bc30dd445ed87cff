/*
 * Joins two modifiers into one chain with the outer first: folding runs the outer and then the
 * inner, and all needs both to pass.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ChainedModifier implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public ChainedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override // unnamed.Modifier
    public final Object foldIn(Function2 operation, Object initial) {
        // The outer fold's result becomes the inner fold's initial value, which fixes the
        // outer-to-inner order.
        Object folded = this.outer.foldIn(operation, initial);
        return this.inner.foldIn(operation, folded);
    }

    @Override // unnamed.Modifier
    public final boolean all(ValueTransform predicate) {
        return this.outer.all(predicate) && this.inner.all(predicate);
    }

    @Override
    public final boolean equals(Object obj) {
        // The outer part is compared with equals and the inner part with safeEquals.
        if ((obj instanceof ChainedModifier) && this.outer.equals(((ChainedModifier) obj).outer) && UiHelpers.safeEquals(this.inner, ((ChainedModifier) obj).inner)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.inner.hashCode() * 31) + this.outer.hashCode();
    }

    @Override
    public final String toString() {
        // Folds every element with ELEMENT_JOINER, starting from an empty string, and wraps the
        // result in brackets.
        return '[' + ((String) foldIn(ComposerSlot.ELEMENT_JOINER, "")) + ']';
    }
}
