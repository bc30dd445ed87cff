package unnamed;

/** A tap on the hero leads to setting up a sensor. */
public final class HeroTone implements HeroDestination {
    public static final HeroTone INSTANCE = new HeroTone();

    private HeroTone() {
    }
}
