/*
 * Bundles a HealthState with five display strings into one value set by a single constructor call.
 * The fields are public and final, so screens read them directly, and null arguments are stored as
 * given.
 */
package unnamed;

/** A device's status as its screens show it: health, its label, the reading's age, the source, activity and cloud. */
public final class StatusSummary {
    public final HealthState state;
    public final String healthLabel;
    public final String ageLabel;
    public final String sourceName;
    public final String activityLabel;
    public final String cloudLabel;

    public StatusSummary(HealthState state, String healthLabel, String ageLabel, String sourceName, String activityLabel, String cloudLabel) {
        this.state = state;
        this.healthLabel = healthLabel;
        this.ageLabel = ageLabel;
        this.sourceName = sourceName;
        this.activityLabel = activityLabel;
        this.cloudLabel = cloudLabel;
    }
}
