package unnamed;

import android.os.Bundle;

/**
 * A credential of a given type with its data in a Bundle: g0 under the name TypedBundleEvent gives it.
 */
public abstract class BundleArgument extends g0 {
    public BundleArgument(String type, Bundle data) {
        super(type, data);
    }
}
