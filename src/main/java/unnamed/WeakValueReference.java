/*
 * WeakReference subclass that adds no members; its referent can be collected once nothing else
 * refers to it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValueReference extends WeakReference {
    public WeakValueReference(Object referent) {
        super(referent);
    }
}
