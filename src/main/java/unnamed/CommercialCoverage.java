/*
 * Value key made of an organization id, an optional room id, an optional coverage revision and an
 * acknowledgement flag. Equality, hashing and the text form cover all four fields.
 */
package unnamed;

public final class CommercialCoverage implements CommercialKey {
    public final int organizationId;
    public final Integer roomId;
    public final Integer coverageRevision;
    public final boolean acknowledgeAdditionalSensor;

    public CommercialCoverage(int i, Integer num, Integer num2, boolean z) {
        this.organizationId = i;
        this.roomId = num;
        this.coverageRevision = num2;
        this.acknowledgeAdditionalSensor = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommercialCoverage)) {
            return false;
        }
        CommercialCoverage commercialCoverage = (CommercialCoverage) obj;
        if (this.organizationId != commercialCoverage.organizationId) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.roomId, commercialCoverage.roomId)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.coverageRevision, commercialCoverage.coverageRevision)) {
            return false;
        }
        if (this.acknowledgeAdditionalSensor != commercialCoverage.acknowledgeAdditionalSensor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.organizationId) * 31;
        // Stays 0 when coverageRevision is null, so a missing revision adds nothing before the
        // final multiply.
        int i = 0;
        Integer num = this.roomId;
        // A null roomId likewise contributes 0.
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.coverageRevision;
        if (num2 != null) {
            i = num2.hashCode();
        }
        // Folds with multiplier 31. Example: organizationId 5, both Integers null and the flag
        // false give ((5*31)*31)*31 = 148955, plus Boolean.hashCode(false) 1237, for 150192.
        return Boolean.hashCode(this.acknowledgeAdditionalSensor) + ((hashCode2 + i) * 31);
    }

    @Override
    public final String toString() {
        int i = this.organizationId;
        Integer num = this.roomId;
        Integer num2 = this.coverageRevision;
        boolean z = this.acknowledgeAdditionalSensor;
        // The text starts with "Commercial(" rather than the class name.
        return "Commercial(organizationId=" + i + ", roomId=" + num + ", coverageRevision=" + num2 + ", acknowledgeAdditionalSensor=" + z + ")";
    }
}
