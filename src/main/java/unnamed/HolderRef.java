/*
 * Keeps only the holder's signal, read once at construction, as its sink.
 */
package unnamed;

/** A launched operation's result, completed through its holder. */
public final class HolderRef {
    public final Signal sink;

    public HolderRef(ResultHolder holder) {
        this.sink = holder.signal;
    }
}
