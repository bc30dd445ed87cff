/*
 * Carries one final token string, set only by the constructor.
 */
package unnamed;

/** The credentials that one call carries in place of the signed-in session's: a blank token sends none. */
public class ResponseHandler {
    public final String partnerToken;

    public ResponseHandler(String partnerToken) {
        this.partnerToken = partnerToken;
    }
}
