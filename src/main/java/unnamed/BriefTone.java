package unnamed;

/** Where an informational brief (freshness, a window forecast outlook) leads: the outdoor air. */
public final class BriefTone {
    public static final BriefTone INSTANCE = new BriefTone();

    private BriefTone() {
    }
}
