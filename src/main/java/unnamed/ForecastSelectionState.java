/*
 * Selects one of thirteen hourly buckets over a list of forecast rows. The constructor rejects a
 * bucket outside 0..12 and sorts the rows into buckets by their progress value. It then keeps
 * either the first row of the chosen bucket or an empty marker as selection. shiftByBucketHours
 * moves an instant forward by the chosen bucket's hour count.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ForecastSelectionState {
    public final int bucket;
    public final List rows;
    public final BucketSelection selection;

    public ForecastSelectionState(List rows, int bucket) {
        this.rows = rows;
        this.bucket = bucket;
        // Validation runs before grouping, so a bucket such as 13 or -1 fails construction without
        // reading the rows.
        if (bucket < 0 || bucket >= 13) {
            CoroutineErrors.fail(HashCombine.formatMessage(bucket, "bucket ", " outside 0..12"));
            throw null;
        }
        // Group the rows by the hour bucket derived from each row's 0..1 position
        LinkedHashMap groups = new LinkedHashMap();
        for (Object row : rows) {
            ForecastRow forecastRow = (ForecastRow) row;
            // Progress is clamped to 0..1, scaled by 12 and rounded: 0.5 gives 6, 0.54 gives 6.48
            // and so bucket 6, 0.55 gives 6.6 and so bucket 7, and -0.2 clamps to bucket 0.
            Integer rowBucket = IntrinsicsJvm.coerceIn(MathHelpers.roundToInt(IntrinsicsJvm.coerceIn(forecastRow.progress, 0.0f, 1.0f) * 12.0f), 0, 12);
            List bucketRows = (List) groups.get(rowBucket);
            if (bucketRows == null) {
                bucketRows = new ArrayList();
                groups.put(rowBucket, bucketRows);
            }
            bucketRows.add(row);
        }
        List selectedRows = (List) groups.get(Integer.valueOf(this.bucket));
        ForecastRow firstRow;
        // Rows keep their list order inside a bucket, so the first row listed for that bucket
        // wins; a bucket with no rows yields EmptyBucket.
        this.selection = selectedRows != null && (firstRow = (ForecastRow) ListUtil.firstOrNull(selectedRows)) != null ? new SelectedBucket(this.bucket, firstRow) : new EmptyBucket(this.bucket);
    }

    public final Instant shiftByBucketHours(Instant instant) {
        instant.getClass();
        int coerceInInt = IntrinsicsJvm.coerceIn(this.bucket, 0, 12);
        // Bucket 3 moves the instant forward by three hours, and bucket 0 adds nothing.
        Instant plus = instant.plus(Duration.ofHours(coerceInInt));
        plus.getClass();
        return plus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForecastSelectionState)) {
            return false;
        }
        ForecastSelectionState forecastSelectionState = (ForecastSelectionState) obj;
        // selection is left out because it follows from rows and bucket.
        return UiHelpers.safeEquals(this.rows, forecastSelectionState.rows) && this.bucket == forecastSelectionState.bucket;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bucket) + (this.rows.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ForecastSelectionState(rows=" + this.rows + ", bucket=" + this.bucket + ')';
    }
}
