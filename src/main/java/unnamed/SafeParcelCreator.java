/*
 * Adds no behavior; the kind goes unchanged to ParcelCreator's constructor.
 */
package unnamed;

/** ParcelCreator under the other name that some parcelables give it. */
public final class SafeParcelCreator extends ParcelCreator {
    public SafeParcelCreator(int kind) {
        super(kind);
    }
}
