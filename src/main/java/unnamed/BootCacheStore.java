/*
 * Opens one private preferences file (mode 0) from the application context and keeps its handle
 * for the code that reads and writes it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The boot cache's preferences file (Storage's kind 15), where BootCacheTask keeps the sealed boot payloads. */
public final class BootCacheStore {
    public final SharedPreferences preferences;

    public BootCacheStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("example_boot_cache", 0);
    }
}
