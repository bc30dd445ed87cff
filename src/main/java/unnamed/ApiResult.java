/*
 * Declares a result type whose one requirement is exposing a Play services Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface ApiResult {
    Status getStatus();
}
