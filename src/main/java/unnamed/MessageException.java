/*
 * Abstract checked exception whose message is the CharSequence's text, or null when none is given.
 */
package unnamed;

public abstract class MessageException extends Exception {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public MessageException(CharSequence message, String detail) {
        super(message != null ? message.toString() : null);
    }

}
