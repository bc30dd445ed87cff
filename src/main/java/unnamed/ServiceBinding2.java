/*
 * An immutable holder pairing a ComponentName with an IBinder, with no behavior beyond keeping
 * both.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBinding2 {
    public final ComponentName componentName;
    public final IBinder binder;

    public ServiceBinding2(ComponentName componentName, IBinder binder) {
        this.componentName = componentName;
        this.binder = binder;
    }
}
