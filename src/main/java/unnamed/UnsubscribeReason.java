package unnamed;

/** Why a subscription ends (kept by UnsubscribeRequest, compared by identity). */
public interface UnsubscribeReason {
}
