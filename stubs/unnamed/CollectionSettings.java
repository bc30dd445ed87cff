// Stand-in for Firebase's data-collection setting (its app's stored collection flag), which ships
// in Google's Firebase SDK and can't be had here: whether data collection, and so messaging's
// auto-init, is on, read from the manifest's firebase_data_collection_default_enabled (on when unset).
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class CollectionSettings {
    public final boolean enabled;

    public CollectionSettings(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // Reads only the manifest, and only once; Firebase first takes any value that
        // setDataCollectionDefaultEnabled saved.
        this.enabled = info == null || info.metaData == null
                || info.metaData.getBoolean("firebase_data_collection_default_enabled", true);
    }
}
