/*
 * Value object for a refused call outcome, holding the status code, the parsed refusal code, the
 * raw code string and a message. Equality, the hash and the text form all use these four fields.
 */
package unnamed;

public final class RefusedResponse implements CallOutcome {
    public final int statusCode;
    public final RefusalCode code;
    public final String rawCode;
    public final String message;

    public RefusedResponse(int statusCode, RefusalCode code, String rawCode, String message) {
        this.statusCode = statusCode;
        this.code = code;
        this.rawCode = rawCode;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefusedResponse)) {
            return false;
        }
        RefusedResponse other = (RefusedResponse) obj;
        // Status codes compare by value, and the other three fields go through
        // Objects2.safeEquals.
        return this.statusCode == other.statusCode && Objects2.safeEquals(this.code, other.code) && Objects2.safeEquals(this.rawCode, other.rawCode) && Objects2.safeEquals(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0. For example, status 400 with all other fields null hashes to 400
        // × 31 × 31 × 31 = 11916400.
        int hashCode = Integer.hashCode(this.statusCode) * 31;
        RefusalCode code = this.code;
        int codeHash;
        if (code == null) {
            codeHash = 0;
        } else {
            codeHash = code.hashCode();
        }
        int withCode = (hashCode + codeHash) * 31;
        String rawCode = this.rawCode;
        int rawCodeHash;
        if (rawCode == null) {
            rawCodeHash = 0;
        } else {
            rawCodeHash = rawCode.hashCode();
        }
        int withRawCode = (withCode + rawCodeHash) * 31;
        String message = this.message;
        int messageHash = 0;
        if (message != null) {
            messageHash = message.hashCode();
        }
        return withRawCode + messageHash;
    }

    @Override
    public final String toString() {
        // The output reads Refused(statusCode=…, code=…, rawCode=…, message=…), and appending a
        // null code prints null.
        StringBuilder sb = new StringBuilder("Refused(statusCode=");
        sb.append(this.statusCode);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", rawCode=");
        return HashBuilder.finishString(sb, this.rawCode, ", message=", this.message, ")");
    }
}
