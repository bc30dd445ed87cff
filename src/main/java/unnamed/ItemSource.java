package unnamed;

/**
 * Indexed source that returns an Interpolation for each position.
 */
public interface ItemSource {
    Interpolation get(int index);
}
