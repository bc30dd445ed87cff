package unnamed;

import android.os.Bundle;

/** A credential that sign-in returns: its type and the bundle it came in. */
public abstract class g0 {
    public final String a;
    public final Bundle b;

    protected g0(String type, Bundle data) {
        this.a = type;
        this.b = data;
    }
}
