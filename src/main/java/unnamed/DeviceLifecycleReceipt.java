/*
 * Holds a device removal result as an immutable value with kotlinx.serialization support. The
 * constructor takes a bit mask of which fields were present and rejects input missing any required
 * one. equals, hashCode and toString cover all eight fields in declaration order.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.DeviceLifecycleReceipt$Companion;

import java.time.Instant;

public final class DeviceLifecycleReceipt {
    public static final DeviceLifecycleReceipt$Companion Companion = new DeviceLifecycleReceipt$Companion();
    public static final Lazy[] serializers;
    public final String schemaVersion;
    public final int deviceId;
    public final int bindingId;
    public final String status;
    public final DeviceRemovalReason reason;
    public final Instant removedAt;
    public final boolean claimBlocked;
    public final boolean recoveryReserved;

    static {
        // Slot i holds the serializer for the i-th field, and only slot 4, reason, has one. It is
        // built lazily in PUBLICATION mode, where concurrent first calls may each build it but
        // only one value is kept.
        serializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(22)), null, null, null};
    }

    public DeviceLifecycleReceipt(int seen, int deviceId, int bindingId, DeviceRemovalReason reason, String schemaVersion, String status, Instant removedAt, boolean claimBlocked, boolean recoveryReserved) {
        // Bits 0 to 7 of seen follow field order, schemaVersion through recoveryReserved, and 0xCF
        // demands every bit except 4 (reason) and 5 (removedAt). For example, seen 0xCF passes
        // with both optional fields null, while 0xCE, lacking schemaVersion, raises a
        // missing-field exception.
        if (207 != (seen & 0xCF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 207, DeviceLifecycleReceiptSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.schemaVersion = schemaVersion;
        this.deviceId = deviceId;
        this.bindingId = bindingId;
        this.status = status;
        // An absent optional field becomes null even if an argument was passed for it.
        if ((seen & 0x10) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((seen & 0x20) == 0) {
            this.removedAt = null;
        } else {
            this.removedAt = removedAt;
        }
        this.claimBlocked = claimBlocked;
        this.recoveryReserved = recoveryReserved;
    }

    @Override
    public final boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        if (!(object instanceof DeviceLifecycleReceipt)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.schemaVersion, ((DeviceLifecycleReceipt)object).schemaVersion)) {
            return false;
        }
        if (this.deviceId != ((DeviceLifecycleReceipt)object).deviceId) {
            return false;
        }
        if (this.bindingId != ((DeviceLifecycleReceipt)object).bindingId) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.status, ((DeviceLifecycleReceipt)object).status)) {
            return false;
        }
        // reason is compared by reference, not with equals.
        if (this.reason != ((DeviceLifecycleReceipt)object).reason) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.removedAt, ((DeviceLifecycleReceipt)object).removedAt)) {
            return false;
        }
        if (this.claimBlocked != ((DeviceLifecycleReceipt)object).claimBlocked) {
            return false;
        }
        return this.recoveryReserved == ((DeviceLifecycleReceipt)object).recoveryReserved;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals with multiplier 31; a null reason or
        // removedAt adds 0, so equal receipts hash alike.
        int result = this.schemaVersion.hashCode() * 31;
        result = HashCombine.combine(this.deviceId, result, 31);
        result = HashCombine.combine(this.bindingId, result, 31);
        result = HashBuilder.combine(result, 31, this.status);
        var v1 = this.reason;
        result = (result + (v1 == null ? 0 : v1.hashCode())) * 31;
        var v2 = this.removedAt;
        result = HashBuilder.combine((result + (v2 == null ? 0 : v2.hashCode())) * 31, 31, this.claimBlocked);
        return Boolean.hashCode(this.recoveryReserved) + result;
    }

    @Override
    public final String toString() {
        return "DeviceLifecycleReceipt(schemaVersion=" + this.schemaVersion + ", deviceId=" + this.deviceId + ", bindingId=" + this.bindingId + ", status=" + this.status + ", reason=" + this.reason + ", removedAt=" + this.removedAt + ", claimBlocked=" + this.claimBlocked + ", recoveryReserved=" + this.recoveryReserved + ")";
    }
}
