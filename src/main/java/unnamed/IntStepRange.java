/*
 * Keeps first, last and step as given and builds a new IntProgressionIterator on each iterator
 * call, so one range can be walked many times; an empty range simply yields nothing.
 */
package unnamed;

import java.util.Iterator;

/** The integers from first to last by step (the app's own progression; IntSpan is its closed range). */
public class IntStepRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
