/*
 * Abstract Resources subclass whose constructor passes null to the single-argument Resources
 * constructor.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ResourcesBase extends Resources {

    protected ResourcesBase() {
        super(null);
    }
}
