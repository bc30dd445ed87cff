package unnamed;

/**
 * Groups a source and a target Rulers track labelled from one key with two boolean states, float
 * and long cells, and four marks. The constructor derives both track labels and sets every mark to
 * -1.
 */
public final class TransitionPair {
    public final Rulers sourceTrack;
    public final Rulers targetTrack;
    public final BooleanState activeState = StateFactory.mutableStateOf(Boolean.TRUE);
    public final BooleanState inactiveState = StateFactory.mutableStateOf(Boolean.FALSE);
    public final FloatCell startValue = new FloatCell(0.0f);
    public final LongCell startTime = new LongCell(0L);
    public final FloatCell endValue = new FloatCell(1.0f);

    public long firstMark;
    public long secondMark;
    public long thirdMark;
    public long fourthMark;

    public TransitionPair(String bundleKey) {
        // For example, key "card" gives tracks labelled "card source" and "card target".
        String sourceLabel = bundleKey.concat(" source");
        sourceTrack = new Rulers(sourceLabel);
        String targetLabel = bundleKey.concat(" target");
        targetTrack = new Rulers(targetLabel);
        // All four marks start at -1, not at the default of 0.
        firstMark = -1;
        secondMark = -1;
        thirdMark = -1;
        fourthMark = -1;
    }
}
