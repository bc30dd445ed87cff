/*
 * The constructor only forwards kind to ParcelCreator; nothing is added.
 */
package unnamed;

/** ParcelCreator under the other name that some parcelables give it. */
public final class IndexedParcelCreator extends ParcelCreator {
    public IndexedParcelCreator(int kind) {
        super(kind);
    }
}
