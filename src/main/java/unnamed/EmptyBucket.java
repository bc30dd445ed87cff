/*
 * Records only the index of a forecast bucket that has no rows.
 */
package unnamed;

/** A forecast hour bucket with no row in it. */
public final class EmptyBucket implements BucketSelection {
    public final int bucket;

    public EmptyBucket(int bucket) {
        this.bucket = bucket;
    }
}
