/*
 * Request body holding a building id, a name and an idempotency key, with value equality, hashing
 * and a readable toString. The four-argument constructor serves deserialization and receives a
 * bitmask of the fields that were present. The three-argument constructor is for direct use and
 * rejects null strings.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.CommercialRoomCreateRequest$Companion;

public final class CommercialRoomCreateRequest {
    public static final CommercialRoomCreateRequest$Companion Companion = new CommercialRoomCreateRequest$Companion();
    public final int buildingId;
    public final String idempotencyKey;
    public final String name;

    /**
     * Bits 0, 1 and 2 stand for buildingId, name and idempotencyKey, and all three are required.
     * For example, mask 5 (no name) fails the check against 7 and leads to a missing-field
     * exception described through the serializer's descriptor.
     */
    public CommercialRoomCreateRequest(int i, int i2, String str, String str2) {
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, CommercialRoomCreateRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.buildingId = i2;
        this.name = str;
        this.idempotencyKey = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommercialRoomCreateRequest)) {
            return false;
        }
        CommercialRoomCreateRequest commercialRoomCreateRequest = (CommercialRoomCreateRequest) obj;
        return this.buildingId == commercialRoomCreateRequest.buildingId && UiHelpers.safeEquals(this.name, commercialRoomCreateRequest.name) && UiHelpers.safeEquals(this.idempotencyKey, commercialRoomCreateRequest.idempotencyKey);
    }

    @Override
    public final int hashCode() {
        // Folds buildingId and name together through HashBuilder.combine, then adds the key's
        // hash, so all three fields used by equals feed the hash.
        return this.idempotencyKey.hashCode() + HashBuilder.combine(Integer.hashCode(this.buildingId) * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        int i = this.buildingId;
        String str = this.name;
        return HashCombine.finish(HashBuilder.startToString(i, "CommercialRoomCreateRequest(buildingId=", ", name=", str, ", idempotencyKey="), this.idempotencyKey, ")");
    }

    public CommercialRoomCreateRequest(int i, String str, String str2) {
        // getClass on a null string throws NullPointerException, so neither the name nor the key
        // can be null here.
        str.getClass();
        str2.getClass();
        this.buildingId = i;
        this.name = str;
        this.idempotencyKey = str2;
    }
}
