// Stand-in for the settings of Firebase's token requests, which ship in Google's Firebase SDK and can't
// be had here: what a request is sent with, copied from the app (see FirebaseComponentHolder).
package unnamed;

import android.content.Context;

public final class RequestConfig {
    public Context f;
    /** The API key. */
    public String g;
    /** The application id. */
    public String h;
    /** The project id. */
    public String i;
    public InfoProvider j;
}
