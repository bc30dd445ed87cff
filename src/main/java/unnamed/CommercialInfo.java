/*
 * Holds one immutable record of six commercial fields, set once by the constructor, and gives it
 * value semantics. equals, hashCode and toString all walk the same six fields in the same order,
 * so two instances built from equal arguments compare equal and hash alike. The nullable boxed and
 * Instant fields are compared through Objects2.safeEquals and hash as 0 when null.
 */
package unnamed;

import java.time.Instant;

public final class CommercialInfo implements CommercialData {
    public final boolean acknowledgeAdditionalSensor;
    public final Instant claimDeadline;
    public final Integer coverageRevision;
    public final Integer installationId;
    public final int organizationId;
    public final Integer roomId;

    /**
     * Stores each argument as given with no checks, so roomId, installationId, claimDeadline and
     * coverageRevision may be null.
     */
    public CommercialInfo(int organizationId, Integer roomId, Integer installationId, Instant claimDeadline, Integer coverageRevision, boolean acknowledgeAdditionalSensor) {
        this.organizationId = organizationId;
        this.roomId = roomId;
        this.installationId = installationId;
        this.claimDeadline = claimDeadline;
        this.coverageRevision = coverageRevision;
        this.acknowledgeAdditionalSensor = acknowledgeAdditionalSensor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommercialInfo)) {
            return false;
        }
        CommercialInfo commercialInfo = (CommercialInfo) other;
        // The primitive organizationId and acknowledgeAdditionalSensor are compared with !=, and
        // the four object fields through Objects2.safeEquals; any single mismatch returns false.
        if (this.organizationId != commercialInfo.organizationId || !Objects2.safeEquals(this.roomId, commercialInfo.roomId) || !Objects2.safeEquals(this.installationId, commercialInfo.installationId) || !Objects2.safeEquals(this.claimDeadline, commercialInfo.claimDeadline) || !Objects2.safeEquals(this.coverageRevision, commercialInfo.coverageRevision) || this.acknowledgeAdditionalSensor != commercialInfo.acknowledgeAdditionalSensor) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with the multiply-by-31 scheme, a null counting as 0. Example:
     * organizationId 1, every nullable field null and acknowledgeAdditionalSensor false gives 31,
     * 961, 29791, 923521, then 923521*31 = 28629151 plus Boolean.hashCode(false) 1237, so
     * 28630388.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.organizationId) * 31;
        Integer roomId = this.roomId;
        int i = 0;
        int roomHash = roomId == null ? 0 : roomId.hashCode();
        int i2 = (result + roomHash) * 31;
        Integer installationId = this.installationId;
        int installationHash = installationId == null ? 0 : installationId.hashCode();
        int i3 = (i2 + installationHash) * 31;
        Instant claimDeadline = this.claimDeadline;
        int deadlineHash = claimDeadline == null ? 0 : claimDeadline.hashCode();
        int i4 = (i3 + deadlineHash) * 31;
        Integer coverageRevision = this.coverageRevision;
        if (coverageRevision != null) {
            i = coverageRevision.hashCode();
        }
        return Boolean.hashCode(this.acknowledgeAdditionalSensor) + ((i + i4) * 31);
    }

    public String toString() {
        int organizationId = this.organizationId;
        Integer roomId = this.roomId;
        Integer installationId = this.installationId;
        Instant claimDeadline = this.claimDeadline;
        Integer coverageRevision = this.coverageRevision;
        boolean acknowledged = this.acknowledgeAdditionalSensor;
        // The printed label reads Commercial, not CommercialInfo, and null fields print as null.
        return "Commercial(organizationId=" + organizationId + ", roomId=" + roomId + ", installationId=" + installationId + ", claimDeadline=" + claimDeadline + ", coverageRevision=" + coverageRevision + ", acknowledgeAdditionalSensor=" + acknowledged + ")";
    }
}
