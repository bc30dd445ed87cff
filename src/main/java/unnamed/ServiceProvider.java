/*
 * Pairs the application context with a kind number.
 */
package unnamed;

import android.content.Context;

/**
 * A service of the application, chosen by kind; AppServiceFactory hands kind 12 to the account
 * repository. It keeps the application context, not the caller's.
 */
public class ServiceProvider {
    public final Context context;
    public final int kind;

    public ServiceProvider(Context context, int kind) {
        // Storing the application context keeps this object from holding a caller's Activity. The
        // given context must not be null.
        this.context = context.getApplicationContext();
        this.kind = kind;
    }
}
