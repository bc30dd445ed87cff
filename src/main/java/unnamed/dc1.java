package unnamed;

import android.os.Bundle;

/**
 * A parsed credential: kind 0 a digital credential (value is its request JSON), 1 a password
 * (value is the password), 2 a passkey (value is the authentication response JSON), 3 a restore
 * credential (value is its type).
 */
public class dc1 extends g0 {
    private static final String[] TYPES = {"androidx.credentials.TYPE_DIGITAL_CREDENTIAL",
            "android.credentials.TYPE_PASSWORD_CREDENTIAL", "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL",
            "androidx.credentials.TYPE_RESTORE_CREDENTIAL"};
    public final String value;
    public final int kind;

    public dc1(String value, Bundle data, int kind) {
        super(TYPES[kind], data);
        this.value = value;
        this.kind = kind;
    }

    public dc1(String type, Bundle data) {
        this(type, data, 3);
    }
}
