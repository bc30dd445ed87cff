/*
 * Holds a resend-verify request's email and one shared Companion. The one-argument constructor
 * stores the email as given.
 */
package unnamed;

import com.caldevik.app.data.api.TokenPayload$Companion;

/** The resend-verify request: the email to send the verification to. */
public final class TokenPayload {
    public static final TokenPayload$Companion Companion = new TokenPayload$Companion();

    public final String email;

    /** Bit 0 of seen marks email as read; unread, it is null. */
    public TokenPayload(int seen, String email) {
        // seen 2 leaves bit 0 clear and gives null; seen 3 keeps the email.
        this.email = (seen & 1) == 0 ? null : email;
    }

    public TokenPayload(String email) {
        this.email = email;
    }
}
