package unnamed;

/**
 * Listens for positions (BaseLocationSource does both).
 */
public interface PositionListener {
}
