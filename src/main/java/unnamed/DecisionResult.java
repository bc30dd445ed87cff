/*
 * Immutable holder of the DeliveryOutcome that explains why a push alert was held back.
 */
package unnamed;

/** A push alert that is not posted, with the reason. */
public final class DecisionResult {
    public final DeliveryOutcome reason;

    public DecisionResult(DeliveryOutcome reason) {
        this.reason = reason;
    }
}
