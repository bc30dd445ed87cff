/*
 * Immutable record pairing an expected installation, organization and room id with the actual
 * ones; two instances are equal only when all six ints match, and hashing and printing cover the
 * same six in the same order.
 */
package unnamed;

final public class CommercialRecoveryMismatch {
    public final int expectedInstallationId;
    public final int expectedOrganizationId;
    public final int expectedRoomId;
    public final int actualInstallationId;
    public final int actualOrganizationId;
    public final int actualRoomId;

    public CommercialRecoveryMismatch(int i, int i2, int i3, int i4, int i5, int i6) {
        this.expectedInstallationId = i;
        this.expectedOrganizationId = i2;
        this.expectedRoomId = i3;
        this.actualInstallationId = i4;
        this.actualOrganizationId = i5;
        this.actualRoomId = i6;
    }

    /**
     * Compares the expected triple first, then the actual triple, returning false at the first
     * differing id.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommercialRecoveryMismatch)) {
            return false;
        }
        CommercialRecoveryMismatch recovery = (CommercialRecoveryMismatch) other;
        if (this.expectedInstallationId != recovery.expectedInstallationId) {
            return false;
        }
        if (this.expectedOrganizationId != recovery.expectedOrganizationId) {
            return false;
        }
        if (this.expectedRoomId != recovery.expectedRoomId) {
            return false;
        }
        if (this.actualInstallationId != recovery.actualInstallationId) {
            return false;
        }
        if (this.actualOrganizationId != recovery.actualOrganizationId) {
            return false;
        }
        return this.actualRoomId == recovery.actualRoomId;
    }

    public final int hashCode() {
        // Folds the fields from the inside out: the innermost term is expectedInstallationId*31,
        // each HashCombine.combine call with 31 feeds in the next field in declaration order
        // together with the running value, and actualRoomId's hash is added last with no further
        // multiply.
        return Integer.hashCode(this.actualRoomId) + HashCombine.combine(this.actualOrganizationId, HashCombine.combine(this.actualInstallationId, HashCombine.combine(this.expectedRoomId, HashCombine.combine(this.expectedOrganizationId, Integer.hashCode(this.expectedInstallationId) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // HashCombine.start gets the first two ids with the labels up to ", expectedRoomId=", so
        // the appends below continue from that label with the remaining four values.
        StringBuilder builder = HashCombine.start(this.expectedInstallationId, this.expectedOrganizationId, "CommercialRecoveryMismatch(expectedInstallationId=", ", expectedOrganizationId=", ", expectedRoomId=");
        builder.append(this.expectedRoomId);
        builder.append(", actualInstallationId=");
        builder.append(this.actualInstallationId);
        builder.append(", actualOrganizationId=");
        builder.append(this.actualOrganizationId);
        builder.append(", actualRoomId=");
        builder.append(this.actualRoomId);
        builder.append(")");
        return builder.toString();
    }
}
