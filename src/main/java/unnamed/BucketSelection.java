package unnamed;

/** What a forecast hour bucket holds: a row (SelectedBucket) or nothing (EmptyBucket). */
public interface BucketSelection {
}
