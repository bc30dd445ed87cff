/*
 * Value object for one field id's planned keys, confirmed entries, a failure marker and a readback
 * flag. Its equals, hashCode and toString all cover the same five fields, so two instances with
 * equal contents are interchangeable as map keys or in sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DeviceSettingGroupProgress {

    public final String fieldId;
    public final ArrayList plannedKeys;
    public final List confirmed;
    public final String failedAt;
    public final boolean readbackFailed;

    public DeviceSettingGroupProgress(String fieldId,
                               ArrayList plannedKeys,
                               List confirmed,
                               String failedAt,
                               boolean readbackFailed) {
        this.fieldId = fieldId;
        this.plannedKeys = plannedKeys;
        this.confirmed = confirmed;
        this.failedAt = failedAt;
        this.readbackFailed = readbackFailed;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceSettingGroupProgress)) return false;
        DeviceSettingGroupProgress that = (DeviceSettingGroupProgress) o;
        // fieldId is compared with equals directly, so it must be non-null. The other fields go
        // through Objects.equals, which accepts nulls on either side.
        return fieldId.equals(that.fieldId)
                && Objects.equals(plannedKeys, that.plannedKeys)
                && Objects.equals(confirmed, that.confirmed)
                && Objects.equals(failedAt, that.failedAt)
                && readbackFailed == that.readbackFailed;
    }

    @Override public int hashCode() {
        // Folds the fields in order, multiplying by 31 between steps: fieldId, then plannedKeys,
        // then confirmed via HashBuilder.combine, then failedAt, then readbackFailed. fieldId and
        // plannedKeys are dereferenced unchecked, so both must be non-null here, while a null
        // failedAt adds 0.
        int result = fieldId.hashCode() * 31;
        result = HashBuilder.combine((plannedKeys.hashCode() + result) * 31, 31, confirmed);
        result = (result + (failedAt == null ? 0 : failedAt.hashCode())) * 31;
        return Boolean.hashCode(readbackFailed) + result;
    }

    @Override public String toString() {
        return "DeviceSettingGroupProgress(fieldId=" + fieldId
                + ", plannedKeys=" + plannedKeys
                + ", confirmed=" + confirmed
                + ", failedAt=" + failedAt
                + ", readbackFailed=" + readbackFailed + ")";
    }
}
