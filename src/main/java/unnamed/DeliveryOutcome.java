/*
 * Lists each outcome that a push delivery decision can report, from DELIVERED to the reasons that
 * hold an alert back.
 */
package unnamed;

/** Why a push alert was delivered or suppressed. */
public enum DeliveryOutcome {
    DELIVERED,
    OVERNIGHT_ELIGIBLE,
    OS_PERMISSION_DENIED,
    CHANNEL_SILENCED_BY_USER,
    ENV_PUSH_DISABLED,
    REST_ACTIVE_ROUTINE_PUSH,
    REST_ACTIVE_LOCAL_STATUS,
    DUPLICATE_EVENT,
    EPISODE_ALREADY_VISIBLE,
    EMPTY_CONTENT
}
