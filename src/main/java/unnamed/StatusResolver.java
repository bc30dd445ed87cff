/*
 * Decides what to do with a pending commercial installation by comparing it with the
 * installation's current snapshot. A mismatch in installation, organization or room keeps the
 * record for diagnosis. Otherwise the snapshot's resolved status and its commissioning time,
 * together with the pending record's proof token and deadline, choose among no action, ready,
 * waiting and unknown.
 */
package unnamed;

import java.time.Instant;
import java.util.Set;

public abstract class StatusResolver {
    /**
     * Statuses for which resolve returns NoneResult.
     */
    public static final Set trackedKinds = ComposeUtils.setOf(new WireValued[]{AwaitingCommission.INSTANCE, AwaitingFirstReading.INSTANCE, AwaitingReboot.INSTANCE, AwaitingRelay.INSTANCE});
    /**
     * Statuses for which a token-holding record must also wait until its start time has passed.
     */
    public static final Set boundedKinds = ComposeUtils.setOf(new WireValued[]{AwaitingMobileHandoff.INSTANCE, AwaitingSetup.INSTANCE});

    public static ActionResult resolve(PendingCommercialInstallation intentKey, CommercialInstallation snapshot, Instant now) {
        intentKey.getClass();
        long purposeTag = intentKey.deadline;
        snapshot.getClass();
        now.getClass();
        // The identity check runs before any status logic, so a mismatched snapshot is never
        // reported as ready.
        CommercialRecoveryMismatch mismatch = computeChange(intentKey, snapshot);
        if (mismatch != null) {
            return new RetainForDiagnosis(mismatch);
        } else {
            WireValued status = snapshot.resolveStatus();
            if (trackedKinds.contains(status)) {
                return NoneResult.INSTANCE;
            } else {
                Instant finishedAt = snapshot.commissionedAt;
                String token = intentKey.proof;
                Object result = UnknownResult.INSTANCE;
                ReadyResult ready = ReadyResult.INSTANCE;
                // A commissioned snapshot is ready only with a token and is unknown without one.
                if (finishedAt != null) {
                    if (token != null) {
                        result = ready;
                    }
                } else if (token != null) {
                    if (boundedKinds.contains(status)) {
                        // the earlier of the scheduled time and the request time
                        Instant startAt = snapshot.claimDeadline;
                        if (startAt == null) {
                            startAt = Instant.ofEpochMilli(purposeTag);
                            startAt.getClass();
                        } else {
                            Instant requestedAt = Instant.ofEpochMilli(purposeTag);
                            requestedAt.getClass();
                            if (!startAt.isBefore(requestedAt)) {
                                startAt = Instant.ofEpochMilli(purposeTag);
                                startAt.getClass();
                            }
                        }
                        if (startAt.isAfter(now)) {
                            return new PendingDecision.Wait(WaitReason.NotDue);
                        }
                    }
                    result = ready;
                } else {
                    // With neither a commissioning time nor a token, the result is unknown.
                    result = UnknownResult.INSTANCE;
                }

                return (ActionResult) result;
            }
        }
    }

    /**
     * Returns null when installation, organization and room ids all match. Otherwise it returns a
     * mismatch holding the expected values from the pending record first and then the actual
     * values from the snapshot.
     */
    public static CommercialRecoveryMismatch computeChange(PendingCommercialInstallation intentKey, CommercialInstallation snapshot) {
        intentKey.getClass();
        snapshot.getClass();
        int actualMainId = snapshot.id;
        int expectedMainId = intentKey.installation;
        if (actualMainId != expectedMainId || snapshot.organizationId != intentKey.organization || snapshot.roomId != intentKey.room) {
            return new CommercialRecoveryMismatch(expectedMainId, intentKey.organization, intentKey.room, actualMainId, snapshot.organizationId, snapshot.roomId);
        }

        return null;
    }
}
