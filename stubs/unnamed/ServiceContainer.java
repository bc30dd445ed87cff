// Stand-in for a component of Firebase's app (see AppRuntime), which can't be had here: it keeps the
// app it belongs to, the context it was configured with (which the app's start checks is there) and the
// component holder that the app's start hands it.
package unnamed;

import android.content.Context;

public final class ServiceContainer {
    public final AppRuntime runtime;
    public final Context config;
    /** The component holder, set by the app's start. */
    public FirebaseComponentHolder componentHolder;

    public ServiceContainer(AppRuntime runtime) {
        this.runtime = runtime;
        this.config = runtime.context;
    }
}
