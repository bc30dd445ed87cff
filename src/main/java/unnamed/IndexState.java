/*
 * An immutable holder: the constructor sets the three public final fields once, and nothing here
 * changes them afterwards.
 */
package unnamed;

/** A list position restored from its saved form (VectorConverter's 3): an index, an offset and a flag. */
public final class IndexState {
    public final int index;
    public final int offset;
    public final boolean flag;

    public IndexState(int index, int offset, boolean flag) {
        this.index = index;
        this.offset = offset;
        this.flag = flag;
    }
}
