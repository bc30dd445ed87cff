/*
 * Models a modifier as a chain that is folded from the outside in. The empty chain answers every
 * query with its own input. Each element applies the operation or predicate to itself, and then
 * adds a ChainedModifier link unless the other side is empty. elements() collects the chain into a
 * list through foldIn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * An ordered chain of modifier elements applied to a node (size, padding, clicks, semantics).
 * INSTANCE is the empty chain that every chain starts from.
 */
public interface Modifier {
    /**
     * INSTANCE, Companion and a all refer to one shared empty-chain object, so an identity check
     * against INSTANCE holds for any of the three names.
     */
    EmptyModifier INSTANCE = new Companion(), Companion = INSTANCE;
    EmptyModifier a = INSTANCE;

    /** Whether predicate holds for every element of the chain. */
    boolean all(ValueTransform predicate);

    /** Folds the elements from the outermost in: operation(accumulated, element). */
    Object foldIn(Function2 operation, Object initial);

    default Modifier then(Modifier other) {
        // Appending the empty chain returns this unchanged, so x.then(INSTANCE) == x and no empty
        // link is added.
        return other == INSTANCE ? this : new ChainedModifier(this, other);
    }

    /** The elements of the chain, outermost first. */
    default List<Element> elements() {
        ArrayList<Element> out = new ArrayList<>();
        // The operation only passes the accumulator along and adds each visited element to out, so
        // the list order is exactly the fold order.
        foldIn((list, element) -> {
            out.add((Element) element);
            return list;
        }, out);
        return out;
    }

    /** The empty chain. */
    final class Companion implements ModifierCompanion {
        @Override
        public boolean all(ValueTransform predicate) {
            return true;
        }

        @Override
        public Object foldIn(Function2 operation, Object initial) {
            return initial;
        }

        @Override
        public Modifier then(Modifier other) {
            // The empty chain puts nothing in front, so INSTANCE.then(x) is x itself.
            return other;
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    }

    /** One link of a chain. */
    interface Element extends Modifier {
        @Override
        default boolean all(ValueTransform predicate) {
            // The predicate must return a Boolean; any other result fails the cast.
            return (Boolean) predicate.transform(this);
        }

        @Override
        default Object foldIn(Function2 operation, Object initial) {
            return operation.invoke(initial, this);
        }
    }
}
