/*
 * A BucketSelection that holds the two values it was built with, unchanged.
 */
package unnamed;

/** A forecast hour bucket and the first row in it. */
public final class SelectedBucket implements BucketSelection {
    public final int bucket;
    public final ForecastRow row;

    public SelectedBucket(int bucket, ForecastRow row) {
        this.bucket = bucket;
        this.row = row;
    }
}
