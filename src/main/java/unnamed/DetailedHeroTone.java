package unnamed;

/** A tap on the hero leads to the detailed readings: the rooms. */
public final class DetailedHeroTone implements HeroDestination {
    public static final DetailedHeroTone INSTANCE = new DetailedHeroTone();

    private DetailedHeroTone() {
    }
}
