// Stand-in for Firebase's provider of the app's usage info, which ships in Google's Firebase SDK and
// can't be had here: it keeps the context of the app it reports on.
package unnamed;

import android.content.Context;

public final class InfoProvider {
    public final Context context;

    public InfoProvider(Context context) {
        this.context = context;
    }
}
