/*
 * Abstract base joining PositionListener and PositionProvider, adding no members.
 */
package unnamed;

public abstract class BaseLocationSource implements PositionListener, PositionProvider {
}
