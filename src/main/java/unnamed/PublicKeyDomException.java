/*
 * A credential exception whose type is a fixed DOM-exception prefix joined with the error type's a
 * value; it rejects an empty type.
 */
package unnamed;

public final class PublicKeyDomException extends MessageException {
    public static final int DEFAULT_VERSION;
    public static final int VERSION_CODE = 0;

    static {
        DEFAULT_VERSION = 0;
    }

    public PublicKeyDomException(DomErrorType errorType, String s) {
        super(s, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(errorType.a));
        String s1 = "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(errorType.a);
        // The check runs after super has already received the same type string.
        if(s1.length() <= 0) {
            CoroutineErrors.fail("type must not be empty");
            throw null;
        }
    }
}
