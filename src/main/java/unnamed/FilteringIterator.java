/*
 * Yields, in source order, each element of spec.items whose predicate result matches
 * spec.expected, looking ahead one element at a time. state is -1 when nothing has been looked up
 * yet, 1 when nextValue holds a match and 0 once the source is exhausted. hasNext and next both
 * call advance only from -1, and next resets state to -1 after handing out the buffered value.
 */
package unnamed;

import java.util.Iterator;

// Iterates over the items whose predicate result equals the expected value.
public final class FilteringIterator implements Iterator, KIterator {

    public final FilterSpec spec;
    public int state;
    public final Iterator iterator;
    public Object nextValue;

    public FilteringIterator(FilterSpec spec) {
        this.spec = spec;
        this.iterator = spec.items.iterator();
        this.state = -1;
    }


    public final void advance() {
        Iterator it = this.iterator;
        while (it.hasNext()) {
            Object nextValue = it.next();


            FilterSpec spec=this.spec;


            // A null predicate result throws NullPointerException at booleanValue.
            Boolean test = (Boolean) spec.predicate.transform(nextValue);
            boolean expected = spec.expected;


            if (test.booleanValue() == expected) {
                this.nextValue = nextValue;
                this.state = 1;
                return;
            }

        }
        this.state = 0;
    }


    @Override
    public boolean hasNext() {
        if (this.state == -1) {
            this.advance();
        }
        return this.state == 1;
    }

    @Override
    public Object next() {
        int state = this.state;
        if (state == -1) {
            this.advance();
        }
        state = this.state;
        if (state != 0) {
             Object value = this.nextValue;
            // Clearing the buffer drops the reference to the returned element.
            this.nextValue = null;
            this.state = -1;
            return value;

        } else {
            TileLogger.unreachable();
            return null;
        }
    }

    @Override
    public void remove() {
   
        StringBuilder sb=new StringBuilder();
        sb.append("Operation is not supported for read-only collection");
        throw new UnsupportedOperationException(sb.toString());
    }
}
