/*
 * Holds an HTTP response's status, success flag, headers and raw body. codec is computed from this
 * payload by a CapturingLambda on first read, only once, through Kotlin's synchronized lazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EncodedPayload {
    public final Lazy codec;
    public final byte[] rawBytes;
    public final Headers headers;
    public final boolean isSuccess;
    public final int httpStatus;

    public EncodedPayload(int httpStatus, boolean isSuccess, Headers headers, byte[] rawBytes) {
        this.httpStatus = httpStatus;
        this.isSuccess = isSuccess;
        this.headers = headers;
        this.rawBytes = rawBytes;
        CapturingLambda codecFactory = new CapturingLambda(27, this);
        this.codec = LazyKt.lazy(codecFactory);
    }
}
