/*
 * Two shared orderings over Comparable values, chosen by kind: 0 compares in natural order and any
 * other kind in reverse. reverse switches between the NATURAL and REVERSE singletons, and toString
 * names each one.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends BaseOrdering implements Serializable {
    public static final NaturalOrdering NATURAL = new NaturalOrdering(0);
    public static final NaturalOrdering REVERSE = new NaturalOrdering(1);
    public final int kind;

    public NaturalOrdering(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Comparable left = (Comparable) obj;
                Comparable right = (Comparable) obj2;
                Objects.requireNonNull(left);
                Objects.requireNonNull(right);
                // Both arguments are null-checked before left.compareTo(right), so compare(1, 2)
                // gives a negative result.
                return left.compareTo(right);
            default:
                Comparable reversedLeft = (Comparable) obj;
                Comparable reversedRight = (Comparable) obj2;
                Objects.requireNonNull(reversedLeft);
                // The same instance on both sides returns 0 without calling compareTo. Otherwise
                // the arguments swap, so compare(1, 2) calls 2.compareTo(1) and is positive.
                if (reversedLeft == reversedRight) {
                    return 0;
                }
                return reversedRight.compareTo(reversedLeft);
        }
    }

    @Override
    public final BaseOrdering reverse() {
        switch (this.kind) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }
}
