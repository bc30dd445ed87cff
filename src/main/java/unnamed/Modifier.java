package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An ordered chain of modifier elements applied to a node (size, padding, clicks, semantics).
 * INSTANCE is the empty chain that every chain starts from.
 */
public interface Modifier {
    Modifier INSTANCE = new Companion();

    /** Whether predicate holds for every element of the chain. */
    boolean all(Function1 predicate);

    /** Folds the elements from the outermost in: operation(accumulated, element). */
    Object foldIn(Function2 operation, Object initial);

    default Modifier then(Modifier other) {
        return other == INSTANCE ? this : new Combined(this, other);
    }

    /** The elements of the chain, outermost first. */
    default List<Element> elements() {
        ArrayList<Element> out = new ArrayList<>();
        foldIn((list, element) -> {
            out.add((Element) element);
            return list;
        }, out);
        return out;
    }

    /** The empty chain. */
    final class Companion implements Modifier {
        @Override
        public boolean all(Function1 predicate) {
            return true;
        }

        @Override
        public Object foldIn(Function2 operation, Object initial) {
            return initial;
        }

        @Override
        public Modifier then(Modifier other) {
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
        default boolean all(Function1 predicate) {
            return (Boolean) predicate.invoke(this);
        }

        @Override
        default Object foldIn(Function2 operation, Object initial) {
            return operation.invoke(initial, this);
        }
    }

    /** Two chains, outer before inner. */
    final class Combined implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        public Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public boolean all(Function1 predicate) {
            return outer.all(predicate) && inner.all(predicate);
        }

        @Override
        public Object foldIn(Function2 operation, Object initial) {
            return inner.foldIn(operation, outer.foldIn(operation, initial));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && outer.equals(((Combined) other).outer) && inner.equals(((Combined) other).inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }
}
