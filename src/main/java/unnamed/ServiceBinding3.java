/*
 * Abstract PropertyReference0 subclass that passes all five constructor arguments straight to the
 * Kotlin base.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0;

public abstract class ServiceBinding3 extends PropertyReference0 {
    public ServiceBinding3(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
