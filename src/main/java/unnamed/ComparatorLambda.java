/*
 * Compares two objects by the Comparable keys that a selector extracts, calling the selector once
 * per argument on each comparison.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Orders by the selector's key (nulls first), as Kotlin's compareBy. */
public final class ComparatorLambda implements Comparator {
    public final int mode;
    public final Function1 selector;

    public ComparatorLambda(int mode, Function1 selector) {
        this.mode = mode;
        this.selector = selector;
    }

    @Override
    public int compare(Object first, Object second) {
        // A key that is not Comparable fails here with a ClassCastException.
        return ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
    }
}
