/*
 * Bundle argument whose constructor rejects a null data bundle or a null or empty type string.
 */
package unnamed;

import android.os.Bundle;

public class TypedBundleEvent extends BundleArgument {
    public TypedBundleEvent(String type, Bundle data) {
        super(type, data);
        data.getClass();
        // If fail returns instead of throwing, throw null raises NullPointerException, so an empty
        // type never yields an instance.
        if (type.length() <= 0) {
            CoroutineErrors.fail("type should not be empty");
            throw null;
        }
    }
}
