package unnamed;

/**
 * Every flag starts as false until it is set.
 */
public final class FeatureFlags {
    public boolean alertsEnabled;
    public boolean soundEnabled;
    public boolean vibrationEnabled;
    public boolean quietHoursEnabled;
    public boolean badgeEnabled;
}
