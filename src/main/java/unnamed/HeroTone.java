/*
 * A single stateless HeroDestination; compare against INSTANCE, since the constructor is private.
 */
package unnamed;

/** A tap on the hero leads to setting up a sensor: MappingFunction's pairing action, which opens the Pairing route. */
public final class HeroTone implements HeroDestination {
    public static final HeroTone INSTANCE = new HeroTone();

    private HeroTone() {
    }
}
