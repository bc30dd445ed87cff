/*
 * A removed device as kotlinx.serialization decodes it. The constructor takes a mask of the fields
 * read, checks the required ones before any assignment, and leaves absent optional text and time
 * as null. getDeviceId and getLeaseId expose the id and the binding through MessageHost for
 * claim-lock releases.
 */
package unnamed;

import com.caldevik.app.data.api.RemovedDevice$Companion;
import java.time.Instant;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The RemovedDevice payload, as its serializer reads and writes it; a claim-lock release names it by its id and binding. */
public final class RemovedDevice implements MessageHost {
    public static final RemovedDevice$Companion Companion = new RemovedDevice$Companion();
    /** Slot 5: the removal reason's enum serializer. */
    public static final Lazy[] childSerializers = {null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(24)), null, null};
    public final int deviceId;
    public final int bindingId;
    public final DeviceRemovalReason reason;
    public final String displayName;
    public final String serialNumber;
    public final Instant removedAt;
    public final boolean claimBlocked;
    public final boolean recoveryReserved;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public RemovedDevice(int seen, int deviceId, int bindingId, DeviceRemovalReason reason, String displayName, String serialNumber, Instant removedAt, boolean claimBlocked, boolean recoveryReserved) {
        // 227 is binary 11100011, so bits 0, 1, 5, 6 and 7 must all be set, or the missing-field
        // exception is thrown listing the absent elements; bits 2 to 4 are the optional fields
        // checked below.
        if ((seen & 227) != 227) {
            PluginExceptionsKt.throwMissingFieldException(seen, 227, RemovedDeviceSerializer.INSTANCE.getDescriptor());
        }
        this.deviceId = deviceId;
        this.bindingId = bindingId;
        this.reason = reason;
        // For example, seen 227 leaves displayName, serialNumber and removedAt null even when
        // non-null arguments were passed, while seen 255 keeps all three.
        this.displayName = (seen & 4) == 0 ? null : displayName;
        this.serialNumber = (seen & 8) == 0 ? null : serialNumber;
        this.removedAt = (seen & 16) == 0 ? null : removedAt;
        this.claimBlocked = claimBlocked;
        this.recoveryReserved = recoveryReserved;
    }

    @Override
    public int getDeviceId() {
        return deviceId;
    }

    /** The binding whose claim lock protects the device. */
    @Override
    public int getLeaseId() {
        return bindingId;
    }
}
