/*
 * A stateless singleton key. The private constructor keeps INSTANCE the only value, so it can be
 * matched by identity.
 */
package unnamed;

/**
 * Where an informational brief (freshness with the outdoor AQI, a window forecast outlook) and the banner's set-location
 * chip lead: MappingFunction's home-location action, which opens the HomeLocation route (the outdoor air is the home's place's).
 */
public final class BriefTone implements SituationKey {
    public static final BriefTone INSTANCE = new BriefTone();

    private BriefTone() {
    }
}
