/*
 * Immutable pairing error holding a numeric status code plus a code and a message, with value
 * equality over all three fields.
 */
package unnamed;

public final class CommercialReviewRefused implements PairingError {
    public final int statusCode;
    public final String code;
    public final String message;

    public CommercialReviewRefused(int statusCode, String code, String message) {
        this.statusCode = statusCode;
        this.code = code;
        this.message = message;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommercialReviewRefused)) {
            return false;
        }
        CommercialReviewRefused commercialReviewRefused = (CommercialReviewRefused) obj;
        // Fields compare in the order status, code, message; code and message go through
        // UiHelpers.safeEquals.
        if (this.statusCode != commercialReviewRefused.statusCode) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.code, commercialReviewRefused.code)) {
            return false;
        }
        return UiHelpers.safeEquals(this.message, commercialReviewRefused.message);
    }

    @Override 
    public final int hashCode() {
        // Combines the fields with a 31 multiplier in the same order as equals, with a null code
        // or message counting as 0; status 0 with both strings null hashes to 0.
        int hashCodeOf = Integer.hashCode(this.statusCode) * 31;
        String code = this.code;
        int hashCode = (hashCodeOf + (code == null ? 0 : code.hashCode())) * 31;
        String message = this.message;
        return hashCode + (message != null ? message.hashCode() : 0);
    }

    @Override 
    public final String toString() {
        return KeyedRowHelper.finish(HashBuilder.begin(this.statusCode, "CommercialReviewRefused(statusCode=", ", code=", this.code, ", message="), this.message, ")");
    }
}
