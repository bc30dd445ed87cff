/*
 * A stateless singleton marker for the hero's detailed destination; the private constructor leaves
 * INSTANCE its only value, so callers compare against it.
 */
package unnamed;

/**
 * A tap on the hero leads to the detailed readings: MappingFunction's default action, handed on as the default
 * payload to the screen's event callback, which opens the rooms.
 */
public final class DetailedHeroTone implements HeroDestination {
    public static final DetailedHeroTone INSTANCE = new DetailedHeroTone();

    private DetailedHeroTone() {
    }
}
