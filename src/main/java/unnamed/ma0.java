package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset that credential JSON and hashed nonces are written in. */
public abstract class ma0 {
    public static final Charset a = StandardCharsets.UTF_8;
}
