/*
 * Steps from first toward last and stops on a precomputed final grid value rather than comparing
 * each value with last, so it ends exactly on the last reachable value for either sign of step.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Steps through an IntStepRange; hasNext tells whether nextInt has a value left. */
public final class IntProgressionIterator implements Iterator<Integer> {
    private final int step;
    private final int finalElement;
    public boolean hasNext;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        // The last value on the step's grid, e.g. 0..9 by 4 ends at 8.
        this.finalElement = step > 0 ? last - Math.floorMod(last - first, step) : last + Math.floorMod(first - last, -step);
        // The range is empty when first lies beyond last in the step's direction, e.g. 5 to 3 by 1
        // yields nothing.
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = first;
    }

    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == finalElement) {
            hasNext = false;
        } else {
            // next is advanced only while the value is not final, so it never moves past
            // finalElement.
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
