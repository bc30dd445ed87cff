/* Stand-in for Play services' post-connection callback (Play services can't be had here): run on the client's handler once its service is bound, it tells the client's callbacks that it connected (status 0) or its listener why it could not. */
package unnamed;

import android.os.Bundle;

public final class ConnectedCallback implements Runnable {
    public final com.google.android.gms.common.internal.GmsClient client;
    public final int statusCode;
    public final Bundle resolution;

    public ConnectedCallback(com.google.android.gms.common.internal.GmsClient client, int statusCode, Bundle resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public void run() {
        if (statusCode == 0) {
            if (client.connectionCallbacks != null) {
                client.connectionCallbacks.onConnected(resolution);
            }
        } else if (client.connectionFailedListener != null) {
            client.connectionFailedListener.onConnectionFailed(new ConnectionResult(statusCode, null));
        }
    }
}
