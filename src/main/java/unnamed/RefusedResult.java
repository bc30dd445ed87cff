/*
 * Request outcome for a refusal, holding the status code and an optional code and message. Both
 * strings may be null, and equality and hashing treat null as an ordinary value.
 */
package unnamed;

public final class RefusedResult implements RequestOutcome {
    public final String code;
    public final String message;
    public final int statusCode;

    public RefusedResult(int i, String str, String str2) {
        this.statusCode = i;
        this.code = str;
        this.message = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefusedResult)) {
            return false;
        }
        RefusedResult refusedResult = (RefusedResult) obj;
        if (this.statusCode != refusedResult.statusCode) {
            return false;
        }
        // The strings are compared with a null-tolerant helper, so two null codes count as equal.
        if (!UiHelpers.safeEquals(this.code, refusedResult.code)) {
            return false;
        }
        return UiHelpers.safeEquals(this.message, refusedResult.message);
    }

    public final int hashCode() {
        // The hash uses a 31-multiplier chain, with null strings counting as 0. For example,
        // status 404 with both strings null gives (404*31 + 0)*31 + 0 = 388244.
        int iHashCode = Integer.hashCode(this.statusCode) * 31;
        String str = this.code;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.message;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return KeyedRowHelper.appendAndBuild(AnimatedWeight.startBuilder(this.statusCode, "Refused(statusCode=", ", code=", this.code, ", message="), this.message, ")");
    }
}
