/*
 * Holds a response with an optional schema version and a list of integrations. It is built by a
 * constructor whose first argument is a bitmask of the fields that were supplied, and it gives
 * value equality, hashing and a text form over both fields. A companion object and a table of
 * lazily created child serializers sit alongside.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.Lazy;

import com.caldevik.app.data.api.MobileIntegrationsResponse$Companion;

import java.util.List;

public final class MobileIntegrationsResponse {

    public static final MobileIntegrationsResponse$Companion Companion = new MobileIntegrationsResponse$Companion();
    /**
     * One slot per field in declaration order: the string field has no entry, and the list's entry
     * is created on first use; PUBLICATION mode lets racing first calls each compute, but only one
     * result is kept.
     */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ParamSupplier(8))};
    public final String schemaVersion;
    public final List integrations;

    /**
     * Bit 0 of i marks schemaVersion as present and bit 1 marks integrations; absent fields fall
     * back to null and an empty list, so i=2 gives a null version with the given list.
     */
    public MobileIntegrationsResponse(int i, String str, List list) {
        if ((i & 1) == 0) {
            this.schemaVersion = null;
        } else {
            this.schemaVersion = str;
        }
        if ((i & 2) == 0) {
            this.integrations = EmptyList.INSTANCE;
        } else {
            this.integrations = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileIntegrationsResponse)) {
            return false;
        }
        MobileIntegrationsResponse bVar = (MobileIntegrationsResponse) obj;
        String str = this.schemaVersion;
        String str2 = bVar.schemaVersion;
        if (str == null) {
            if (str2 != null) {
                return false;
            }
        } else if (!str.equals(str2)) {
            return false;
        }
        return UiHelpers.safeEquals(this.integrations, bVar.integrations);
    }

    @Override
    public final int hashCode() {
        String str = this.schemaVersion;
        // Computes 31*hash(version)+hash(list), with 0 used for a null version.
        return this.integrations.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "MobileIntegrationsResponse(schemaVersion=" + this.schemaVersion + ", integrations=" + this.integrations + ")";
    }
}
