/*
 * Holds a BaseGmsClient with an int id and a Bundle of extras, plus mutable pending and connected
 * flags that start false and TRUE. Subclasses report readiness and handle a ConnectionResult.
 */
package unnamed;

import android.os.Bundle;

public abstract class ClientState {
    public final com.google.android.gms.common.internal.BaseGmsClient client;
    public final Bundle extras;
    public final int id;
    public boolean pending = false;
    public Boolean connected = Boolean.TRUE;
    public final com.google.android.gms.common.internal.BaseGmsClient baseClient;

    public ClientState(com.google.android.gms.common.internal.BaseGmsClient client, int id, Bundle extras) {
        this.client = client;
        // Set from the same argument as client, so both fields refer to one object.
        this.baseClient = client;
        this.id = id;
        this.extras = extras;
    }

    public abstract boolean isReady();

    public abstract void onConnectionResult(ConnectionResult connectionResult);
}
