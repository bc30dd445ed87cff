/*
 * Reads the active network's capabilities from ConnectivityManager and reduces them to three
 * flags: internet, metered and roaming. Each readState call queries the system afresh and keeps
 * nothing between calls.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Reads the network state that network constraints are checked against. */
public final class ConstraintTracker {
    public final Context context;

    public ConstraintTracker(Context context) {
        // Keeps the application context so that the tracker does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public final NetworkState readState() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // With no active network, or no capabilities for it, the result is not connected, not
        // metered and not roaming.
        if (capabilities == null) {
            return new NetworkState(false, false, false);
        }
        // Metered and roaming are the negations of the NOT_METERED and NOT_ROAMING capabilities.
        return new NetworkState(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
                !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
                !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING));
    }
}
