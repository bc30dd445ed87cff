/*
 * Holds a room record with an id, a name, a sensor count and an optional coverage revision. The
 * serializer builds it from a mask of the fields it found, and app code builds it directly from
 * values. The mask constructor demands both required fields and fills defaults for the others.
 * equals, hashCode and toString each cover all four fields, so two rooms are equal only when every
 * field matches.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.CommercialRoom$Companion;

public final class CommercialRoom {
    public static final CommercialRoom$Companion Companion = new CommercialRoom$Companion();
    public final int id;
    public final String name;
    public final int sensorCount;
    public final Integer coverageRevision;

    public CommercialRoom(int seenMask, int id, String name, int sensorCount, Integer coverageRevision) {
        // The low two bits of the mask cover id and name and must both be set. A mask of 5, for
        // example, gives 5 & 3 = 1, not 3, so the missing-field exception is raised.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, CommercialRoomSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this statement only marks the end of the
            // branch.
            throw null;
        }
        this.id = id;
        this.name = name;
        // A sensor count that is absent from the input (bit 4 clear) becomes 0, and an absent
        // coverage revision (bit 8 clear) becomes null.
        if ((seenMask & 4) == 0) {
            this.sensorCount = 0;
        } else {
            this.sensorCount = sensorCount;
        }
        if ((seenMask & 8) == 0) {
            this.coverageRevision = null;
        } else {
            this.coverageRevision = coverageRevision;
        }
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public CommercialRoom(int id, int sensorCount, Integer coverageRevision, String name) {
        // This constructor has no mask check, so getClass is what rejects a null name, by throwing
        // NullPointerException.
        name.getClass();

        this.id = id;
        this.name = name;
        this.sensorCount = sensorCount;
        this.coverageRevision = coverageRevision;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommercialRoom)) {
            return false;
        }
        CommercialRoom that = (CommercialRoom) other;
        if (this.id != that.id) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.name, that.name)) {
            return false;
        }
        if (this.sensorCount != that.sensorCount) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.coverageRevision, that.coverageRevision)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        // Each field is folded in with the multiplier 31, and a null coverage revision adds 0.
        result = HashBuilder.combine(result * 31, 31, name);
        result = HashCombine.combine(sensorCount, result, 31);
        Integer revision = coverageRevision;
        int revHash = revision == null ? 0 : revision.hashCode();
        return result + revHash;
    }

    @Override
    public String toString() {
        return HashBuilder.startToString(id, "CommercialRoom(id=", ", name=", name, ", sensorCount=").append(sensorCount).append(", coverageRevision=").append(coverageRevision).append(")").toString();
    }
}
