/*
 * IO exception for a reset stream that keeps the numeric error code and puts its described form in
 * the message.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetException extends IOException {

    public final int errorCode;

    public StreamResetException(int i) {
        super("stream was reset: ".concat(StringBuilders.describe(i)));
        this.errorCode = i;
    }
}
