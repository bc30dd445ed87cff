package unnamed;

import java.time.Instant;
import java.util.Set;

public abstract class StatusResolver {
    public static final Set trackedKinds = ComposeUtils.setOf(new WireValued[]{ActiveKindA.INSTANCE, ActiveKindB.INSTANCE, ActiveKindC.INSTANCE, ActiveKindD.INSTANCE});
    public static final Set boundedKinds = ComposeUtils.setOf(new WireValued[]{IdleKindA.INSTANCE, IdleKindB.INSTANCE});

    /**
     * Any id mismatch comes first and keeps the record for diagnosis. Tracked statuses give
     * NoneResult. Finished records are ready only when they have a token.
     */
    public static ActionResult resolve(PendingCommercialInstallation intentKey, CommercialInstallation snapshot, Instant now) {
        intentKey.getClass();
        long purposeTag = intentKey.createdAtMillis;
        snapshot.getClass();
        now.getClass();
        CommercialRecoveryMismatch mismatch = computeChange(intentKey, snapshot);
        if (mismatch != null) {
            return new RetainForDiagnosis(mismatch);
        } else {
            WireValued status = snapshot.resolveStatus();
            if (trackedKinds.contains(status)) {
                return NoneResult.INSTANCE;
            } else {
                Instant finishedAt = snapshot.finishedAt;
                String token = intentKey.token;
                Object result = UnknownResult.INSTANCE;
                ReadyResult ready = ReadyResult.INSTANCE;
                // When finishedAt is set and there is no token, the result stays UnknownResult.
                if (finishedAt != null) {
                    if (token != null) {
                        result = ready;
                    }
                } else if (token != null) {
                    if (boundedKinds.contains(status)) {
                        // the earlier of the scheduled time and the request time
                        Instant startAt = snapshot.scheduledAt;
                        if (startAt == null) {
                            startAt = Instant.ofEpochMilli(purposeTag);
                            startAt.getClass();
                        } else {
                            Instant requestedAt = Instant.ofEpochMilli(purposeTag);
                            requestedAt.getClass();
                            // When both times are equal, the request time is used, which is the
                            // same instant. For example, scheduled 5000 ms and created 3000 ms
                            // give 3000 ms.
                            if (!startAt.isBefore(requestedAt)) {
                                startAt = Instant.ofEpochMilli(purposeTag);
                                startAt.getClass();
                            }
                        }
                        // A start that is still in the future means the result is pending. With a
                        // start of 3000 ms and now at 2000 ms, the result is PendingResult.
                        if (startAt.isAfter(now)) {
                            return PendingResult.INSTANCE;
                        }
                    }
                    result = ready;
                } else {
                    result = UnknownResult.INSTANCE;
                }

                return (ActionResult) result;
            }
        }
    }

    /**
     * Returns null only when mainId, subId and variantId all match. The mismatch lists the
     * expected values from the intent first, then the actual values from the snapshot.
     */
    public static CommercialRecoveryMismatch computeChange(PendingCommercialInstallation intentKey, CommercialInstallation snapshot) {
        intentKey.getClass();
        snapshot.getClass();
        int actualMainId = snapshot.mainId;
        int expectedMainId = intentKey.mainId;
        if (actualMainId != expectedMainId || snapshot.subId != intentKey.subId || snapshot.variantId != intentKey.variantId) {
            return new CommercialRecoveryMismatch(expectedMainId, intentKey.subId, intentKey.variantId, actualMainId, snapshot.subId, snapshot.variantId);
        }

        return null;
    }
}
