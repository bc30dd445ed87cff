/*
 * Immutable result of planning a push alert: the notification channel id, whether it alerts, its
 * AlertPriority and the overnight flag, all fixed at construction.
 */
package unnamed;

/** How a push alert is posted: its channel, whether it alerts, its priority, and whether it pierces rest. */
public final class DeliveryPlan {
    public final String channelId;
    public final boolean alerting;
    public final AlertPriority priority;
    public final boolean overnight;

    public DeliveryPlan(String channelId, boolean alerting, AlertPriority priority, boolean overnight) {
        this.channelId = channelId;
        this.alerting = alerting;
        this.priority = priority;
        this.overnight = overnight;
    }
}
