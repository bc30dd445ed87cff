/*
 * Exception carrying a Play services Status, handed unchanged to StatusApiException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class GoogleStatusException extends StatusApiException {
    public GoogleStatusException(Status status) {
        super(status);
    }
}
