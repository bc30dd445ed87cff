package unnamed;

import android.os.Bundle;

/** A credential of a type that the app does not parse itself (such as a Google ID token), kept as its type and bundle (TypedBundleEvent). */
public class tz0 extends TypedBundleEvent {
    public tz0(String type, Bundle data) {
        super(type, data);
    }
}
