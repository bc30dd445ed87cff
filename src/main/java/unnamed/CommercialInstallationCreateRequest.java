/*
 * Holds a request to install a sensor in a commercial room, built from decoded values plus a mask
 * of the fields that were read.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The CommercialInstallationCreateRequest payload, as its serializer reads and writes it. */
public final class CommercialInstallationCreateRequest {
    public final int organizationId;
    public final int roomId;
    public final String clientAttemptId;
    public final Integer coverageRevision;
    public final boolean acknowledgeAdditionalSensor;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public CommercialInstallationCreateRequest(int seen, int organizationId, int roomId, String clientAttemptId, Integer coverageRevision, boolean acknowledgeAdditionalSensor) {
        // 23 is bits 0, 1, 2 and 4, so organizationId, roomId, clientAttemptId and
        // acknowledgeAdditionalSensor must be read. Only coverageRevision, bit 3, may be missing,
        // and then it becomes null.
        if ((seen & 23) != 23) {
            PluginExceptionsKt.throwMissingFieldException(seen, 23, CommercialInstallationCreateRequestSerializer.INSTANCE.getDescriptor());
        }
        this.organizationId = organizationId;
        this.roomId = roomId;
        this.clientAttemptId = clientAttemptId;
        this.coverageRevision = (seen & 8) == 0 ? null : coverageRevision;
        this.acknowledgeAdditionalSensor = acknowledgeAdditionalSensor;
    }
}
