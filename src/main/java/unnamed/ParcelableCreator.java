/*
 * Creates parcels the same way as ParcelCreator, using the same kind numbers.
 */
package unnamed;

/** ParcelCreator under the other name that some parcelables give it. */
public final class ParcelableCreator extends ParcelCreator {
    public ParcelableCreator(int kind) {
        super(kind);
    }
}
