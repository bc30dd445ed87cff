package unnamed;

import java.util.List;

/** A snapshot of a list as an array and its size. */
public final class ChunkTable {
    public final Object[] content;
    public final int size;

    /**
     * toArray copies the list now, so later changes to items show in neither content nor size.
     */
    public ChunkTable(List items) {
        this.content = items.toArray();
        this.size = content.length;
    }
}
