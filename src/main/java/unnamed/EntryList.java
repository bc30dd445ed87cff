/*
 * insertEntry wraps a Float with Timing.DEFAULT, files it in the RectStore under the given
 * timestamp and returns it; timeout starts at 300.
 */
package unnamed;

public final class EntryList {
    public final RectStore handlers;
    public int timeout;

    public EntryList() {
        this.timeout = 300;
        RectStore empty = RectStores.empty;
        this.handlers = new RectStore();
    }

    public final TimedEntry insertEntry(Float f, int timestamp) {
        TimedEntry outEntry = new TimedEntry(f, Timing.DEFAULT);
        this.handlers.put(timestamp, outEntry);
        return outEntry;
    }
}
