/* Stand-in for Play services' API exception (sign-in and credentials are an outside service, not rebuilt here): a failure that carries its Status. */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusApiException extends Exception {
    public final Status status;

    public StatusApiException(Status status) {
        // A null message reads "null" here; ApiException leaves it blank.
        super(status.f + ": " + status.message);
        this.status = status;
    }
}
