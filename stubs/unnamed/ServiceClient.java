// Stand-in for the Play integrity service's client, which ships in Google's Play services and can't be
// had here: one per process, kept with the application context it was created for (see ContextHolder).
package unnamed;

import android.content.Context;

public final class ServiceClient {
    public final Context context;

    public ServiceClient(Context context) {
        this.context = context;
    }
}
