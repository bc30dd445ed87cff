/*
 * Hashes text to a 64-character lower-case hex key: SHA-256 over its UTF-8 bytes, then two digits
 * for each of the 32 digest bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hashes of text that go into preference keys. */
public final class HashHelper {
    private HashHelper() {
    }

    /** The SHA-256 of the text's UTF-8 bytes, in lower-case hex. */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Formatting a byte with %02x prints it unsigned, so -1 gives ff and 10 gives 0a.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
