/*
 * Lazily creates one AppDatabase per process and hands the same instance to every caller. It
 * builds the database under the holder's lock, so concurrent first calls still produce a single
 * instance.
 */
package unnamed;

import android.content.Context;

public final class AppDatabaseHolder {
    public static final AppDatabaseHolder instance = new AppDatabaseHolder();
    public AppDatabase database = null;

    public static AppDatabase getDatabase(Context context) {
        AppDatabase appDatabase;
        AppDatabaseHolder appDatabaseHolder = instance;
        synchronized (appDatabaseHolder) {
            if (appDatabaseHolder.database == null) {
                // Prefers the application context when it exists; only the first caller's context
                // is used, and later ones are ignored.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                appDatabaseHolder.database = new AppDatabase(context, 2);
            }
            appDatabase = appDatabaseHolder.database;
        }
        return appDatabase;
    }
}
