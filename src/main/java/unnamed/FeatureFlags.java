package unnamed;

/**
 * Every flag starts as false until it is set.
 */
public final class FeatureFlags {
    /** Whether an update check is running (the update button then reads "checking"). */
    public static final FloatState updateChecking = StateFactory.mutableStateOf(Boolean.FALSE);
    public boolean alertsEnabled;
    public boolean soundEnabled;
    public boolean vibrationEnabled;
    public boolean quietHoursEnabled;
    public boolean badgeEnabled;
}
