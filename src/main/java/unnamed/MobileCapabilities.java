/*
 * Keeps five optional feature flags, each null unless its bit in seen marks it as read.
 */
package unnamed;


/** The MobileCapabilities payload, as its serializer reads and writes it. */
public final class MobileCapabilities {
    public final Boolean bleClaim;
    public final Boolean outdoorGrid;
    public final Boolean widgets;
    public final Boolean liveActivities;
    public final Boolean pushActions;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public MobileCapabilities(int seen, Boolean bleClaim, Boolean outdoorGrid, Boolean widgets, Boolean liveActivities, Boolean pushActions) {
        // Example: seen = 21 (binary 10101) keeps bleClaim, widgets and pushActions as passed and
        // leaves outdoorGrid and liveActivities null, whatever values came in for them.
        this.bleClaim = (seen & 1) == 0 ? null : bleClaim;
        this.outdoorGrid = (seen & 2) == 0 ? null : outdoorGrid;
        this.widgets = (seen & 4) == 0 ? null : widgets;
        this.liveActivities = (seen & 8) == 0 ? null : liveActivities;
        this.pushActions = (seen & 16) == 0 ? null : pushActions;
    }
}
