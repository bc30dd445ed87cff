/* Stand-in for Play services' client connection callbacks (Play services can't be had here): told when a client's service connects or is suspended. */
package unnamed;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle hint);

    void onConnectionSuspended(int cause);
}
