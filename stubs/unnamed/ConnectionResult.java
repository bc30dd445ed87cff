/* Stand-in for Play services' connection result (Play services comes only as an Android archive, which this Maven build can't compile against; its services are not rebuilt): an error code, 0 for success, and the intent that may resolve the error. */
package unnamed;

import android.app.PendingIntent;

public final class ConnectionResult {
    public final int errorCode;
    public final PendingIntent resolution;

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }
}
