package unnamed;

import java.util.LinkedHashMap;

/**
 * Maps each ErrorCode to the factory that builds its DOM-style error; entries are added in array
 * order, which the linked map keeps for iteration.
 */
public abstract class DomExceptionCodes {

    public static final LinkedHashMap errorCodes;

    static {
        ErrorCodeEntry[] entries = new ErrorCodeEntry[]{new ErrorCodeEntry(ErrorCode.UNKNOWN_ERR, new DomErrorFactory(26)), new ErrorCodeEntry(ErrorCode.ABORT_ERR, new DomErrorFactory(0)), new ErrorCodeEntry(ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, new DomErrorFactory(16)), new ErrorCodeEntry(ErrorCode.CONSTRAINT_ERR, new DomErrorFactory(1)), new ErrorCodeEntry(ErrorCode.DATA_ERR, new DomErrorFactory(3)), new ErrorCodeEntry(ErrorCode.INVALID_STATE_ERR, new DomErrorFactory(10)), new ErrorCodeEntry(ErrorCode.ENCODING_ERR, new DomErrorFactory(4)), new ErrorCodeEntry(ErrorCode.NETWORK_ERR, new DomErrorFactory(12)), new ErrorCodeEntry(ErrorCode.NOT_ALLOWED_ERR, new DomErrorFactory(14)), new ErrorCodeEntry(ErrorCode.NOT_SUPPORTED_ERR, new DomErrorFactory(17)), new ErrorCodeEntry(ErrorCode.SECURITY_ERR, new DomErrorFactory(22)), new ErrorCodeEntry(ErrorCode.TIMEOUT_ERR, new DomErrorFactory(24))};
        // Sized for the twelve entries so filling the map needs no rehash.
        LinkedHashMap map = new LinkedHashMap<>(MapUtil.mapCapacity(12));
        MapUtil.putAll(map, entries);
        errorCodes = map;
    }
}
