package unnamed;

/** Where a tap on the Today hero leads (the pairing set-up, or the detailed readings): one of Today's actions. */
public interface HeroDestination extends SituationKey {
}
