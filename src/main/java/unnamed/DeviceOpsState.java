/*
 * Bundles what a device's operations rows and device card display into one immutable value. Every
 * field is final and is set once by the full constructor, while the shorter constructor supplies
 * only health, timing, source, cloud and the three row labels.
 */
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
    /**
     * primaryLabel, secondaryLabel and statusLabel are passed through unchanged; nothing here
     * checks that they name existing resources.
     */
    public final int primaryLabel;
    public final int secondaryLabel;
    public final int statusLabel;

    /** The device card's details: the firmware (null when unknown), and the string resources of the signal, the integrations and the text shown with no reading (0: none). */
    public final String firmware;
    public final int signal;
    public final int integrations;
    public final int emptyReadingLabel;

    public DeviceOpsState(HealthState state, Instant lastSampleAt, Instant referenceTime, String sourceName, String cloudName, int primaryLabel,
            int secondaryLabel, int statusLabel) {
        // Delegates with firmware null and with signal, integrations and the empty-reading label
        // all 0, so a state built here carries no card details.
        this(state, lastSampleAt, referenceTime, sourceName, cloudName, primaryLabel, secondaryLabel, statusLabel, null, 0, 0, 0);
    }

    public DeviceOpsState(HealthState state, Instant lastSampleAt, Instant referenceTime, String sourceName, String cloudName, int primaryLabel,
            int secondaryLabel, int statusLabel, String firmware, int signal, int integrations, int emptyReadingLabel) {
        // The order of assignment has no effect, because every field is written exactly once
        // before the constructor returns.
        this.firmware = firmware;
        this.signal = signal;
        this.integrations = integrations;
        this.emptyReadingLabel = emptyReadingLabel;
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
