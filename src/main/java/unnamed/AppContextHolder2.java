/*
 * Keeps the application context of a given context; a null context makes getClass throw
 * NullPointerException.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder2 {
    public final Context appContext;

    public AppContextHolder2(Context context) {
        context.getClass();
        this.appContext = context.getApplicationContext();
    }
}
