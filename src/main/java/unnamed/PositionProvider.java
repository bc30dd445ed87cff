package unnamed;

/**
 * Provides positions (BaseLocationSource does both).
 */
public interface PositionProvider {
}
