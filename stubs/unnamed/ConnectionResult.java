/* Stand-in for Play services' connection result (Play services comes only as an Android archive, which this Maven build can't compile against; its services are not rebuilt): an error code, 0 for success, and the intent that may resolve the error. */
package unnamed;

import android.app.PendingIntent;

public final class ConnectionResult {
    public final int errorCode;
    public final PendingIntent resolution;
    /** Where a successful connection was found (the app's own polling reads it), or null. */
    public final PushProviderFactory.ConnectionOrigin origin;

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this(errorCode, resolution, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution, PushProviderFactory.ConnectionOrigin origin) {
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.origin = origin;
    }
}
