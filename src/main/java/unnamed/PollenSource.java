package unnamed;

/** Where an outdoor pollen reading comes from: Google or another named provider. */
public interface PollenSource {
}
