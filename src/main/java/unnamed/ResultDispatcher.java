/*
 * Forwards dispatch to startActivityForResult on the one wrapped Activity, so the result returns
 * to that activity with the same request code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands an intent on to the activity that waits for its result, under a request code.
 */
public final class ResultDispatcher {
    public final Activity activity;

    public ResultDispatcher(Activity activity) {
        this.activity = activity;
    }

    public void dispatch(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
