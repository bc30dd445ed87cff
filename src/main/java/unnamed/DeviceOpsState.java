package unnamed;

import java.time.Instant;

/**
 * A device's operating state: its health, its last sample and the time that sample's age is told
 * against, where its readings come from and its cloud, and the labels (string resources) its rows show.
 */
public final class DeviceOpsState {
    public final HealthState state;
    public final Instant lastSampleAt;
    public final Instant referenceTime;
    public final String sourceName;
    public final String cloudName;
    public final int primaryLabel;
    public final int secondaryLabel;
    public final int statusLabel;

    public DeviceOpsState(HealthState state, Instant lastSampleAt, Instant referenceTime, String sourceName, String cloudName, int primaryLabel,
            int secondaryLabel, int statusLabel) {
        this.state = state;
        this.lastSampleAt = lastSampleAt;
        this.referenceTime = referenceTime;
        this.sourceName = sourceName;
        this.cloudName = cloudName;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.statusLabel = statusLabel;
    }
}
