package unnamed;

/** The accent tone of an informational brief (freshness, a window forecast outlook). */
public final class BriefTone {
    public static final BriefTone INSTANCE = new BriefTone();

    private BriefTone() {
    }
}
