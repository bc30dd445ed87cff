/*
 * Base for credentials: subclasses supply a type string and a Bundle, which are kept unchanged in
 * final fields.
 */
package unnamed;

import android.os.Bundle;

/**
 * A credential of a given type with its data in a Bundle.
 */
public abstract class BundleArgument {
    public final String type;
    public final Bundle data;

    public BundleArgument(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
