/*
 * Builds, once at class load, an insertion-ordered map from each of twelve FIDO2 error codes to a
 * DOM error code object made from a fixed integer.
 */
package unnamed;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import java.util.LinkedHashMap;

public abstract class DomExceptionCodes {

    public static final LinkedHashMap errorCodes;

    static {
        ErrorCodeEntry[] entries = new ErrorCodeEntry[]{new ErrorCodeEntry(ErrorCode.UNKNOWN_ERR, new DomErrorCode(26)), new ErrorCodeEntry(ErrorCode.ABORT_ERR, new DomErrorCode(0)), new ErrorCodeEntry(ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, new DomErrorCode(16)), new ErrorCodeEntry(ErrorCode.CONSTRAINT_ERR, new DomErrorCode(1)), new ErrorCodeEntry(ErrorCode.DATA_ERR, new DomErrorCode(3)), new ErrorCodeEntry(ErrorCode.INVALID_STATE_ERR, new DomErrorCode(10)), new ErrorCodeEntry(ErrorCode.ENCODING_ERR, new DomErrorCode(4)), new ErrorCodeEntry(ErrorCode.NETWORK_ERR, new DomErrorCode(12)), new ErrorCodeEntry(ErrorCode.NOT_ALLOWED_ERR, new DomErrorCode(14)), new ErrorCodeEntry(ErrorCode.NOT_SUPPORTED_ERR, new DomErrorCode(17)), new ErrorCodeEntry(ErrorCode.SECURITY_ERR, new DomErrorCode(22)), new ErrorCodeEntry(ErrorCode.TIMEOUT_ERR, new DomErrorCode(24))};
        // The capacity hint comes from 12, the number of entries above, and should change with the
        // array.
        LinkedHashMap map = new LinkedHashMap<>(MapUtil.mapCapacity(12));
        // Entries go in array order, and the LinkedHashMap keeps that order for iteration.
        MapUtil.putAll(map, entries);
        errorCodes = map;
    }
}
