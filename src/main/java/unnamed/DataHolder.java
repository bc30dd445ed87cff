/*
 * Gives every holder its own new DefaultRecordStore once the base constructor has run.
 */
package unnamed;

public final class DataHolder extends HolderBase {
    public final RecordStore store;

    public DataHolder() {
        super();
        this.store = new DefaultRecordStore();
    }
}
