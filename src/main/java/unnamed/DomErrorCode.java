/*
 * Builds a type name from an index into NAMES, as androidx.credentials.TYPE_<NAME>_ERROR, and
 * hands it to DomErrorType.
 */
package unnamed;

/** A DOM error type of the credentials API, by its place in the list of types (0 abort ... 28 wrong document). */
public final class DomErrorCode extends DomErrorType {
    /**
     * Entries are picked by position, 0 to 28, so inserting one shifts every later code.
     */
    static final String[] NAMES = {"ABORT", "CONSTRAINT", "DATA_CLONE", "DATA", "ENCODING", "HIERARCHY_REQUEST",
        "IN_USE_ATTRIBUTE", "INVALID_CHARACTER", "INVALID_MODIFICATION", "INVALID_NODE_TYPE", "INVALID_STATE",
        "NAMESPACE", "NETWORK", "NO_MODIFICATION_ALLOWED", "NOT_ALLOWED", "NOT_FOUND", "NOT_READABLE", "NOT_SUPPORTED",
        "OPERATION", "OPT_OUT", "QUOTA_EXCEEDED", "READ_ONLY", "SECURITY", "SYNTAX", "TIMEOUT", "TRANSACTION_INACTIVE",
        "UNKNOWN", "VERSION", "WRONG_DOCUMENT"};

    public DomErrorCode(int index) {
        // For example, index 12 gives androidx.credentials.TYPE_NETWORK_ERROR; an index outside
        // 0..28 throws ArrayIndexOutOfBoundsException.
        super("androidx.credentials.TYPE_" + NAMES[index] + "_ERROR");
    }
}
