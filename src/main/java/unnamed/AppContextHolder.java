/*
 * Holds an Android Context: mode 1 keeps the given one, and any other mode stores its application
 * context.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context, int i) {
        switch (i) {
            case 1:
                this.context = context;
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }
}
