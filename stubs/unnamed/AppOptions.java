// Stand-in for Firebase's app options (FirebaseOptions), which ship in Google's Firebase SDK and can't
// be had here: the keys that the app's Firebase services are configured with, read from the app's
// string resources.
package unnamed;

import android.content.Context;

public final class AppOptions {
    /** The API key. */
    public final String a;
    /** The application id. */
    public final String b;
    /** The project number (the sender id). */
    public final String e;
    /** The project id. */
    public final String h;

    public AppOptions(Context context) {
        this.a = read(context, "google_api_key");
        // Any key may come out null here, while FirebaseOptions.fromResource gives no options at
        // all when google_app_id is missing.
        this.b = read(context, "google_app_id");
        this.e = read(context, "gcm_defaultSenderId");
        this.h = read(context, "project_id");
    }

    /** The named string resource, or null where the app has none. */
    private static String read(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
