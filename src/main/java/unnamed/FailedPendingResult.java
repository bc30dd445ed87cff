/*
 * Pending result that holds a fixed Status; when a failed result is requested, it ignores the
 * failure argument and returns the stored status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailedPendingResult extends BasePendingResult {
    public final Status status;

    public FailedPendingResult(Status status) {
        super(null);
        this.status = status;
    }

    @Override  // com.google.android.gms.common.api.internal.BasePendingResult
    public final ApiResult createFailedResult(Status failure) {
        return this.status;
    }
}
