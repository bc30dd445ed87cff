package unnamed;

/** Where a tap on the Today hero leads (the pairing set-up, or the detailed readings). */
public interface HeroDestination {
}
