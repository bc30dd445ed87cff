/*
 * Two state objects, both created holding Boolean.FALSE. ValueCardPressHandler writes one of them
 * according to its part, and ValueCardPressShade reads card while drawing.
 */
package unnamed;

/**
 * The value card's press state (ValueCards' card surface and ring label; AirQualityCardContent's card state): whether the
 * card (part 0) and its ring label (part 1) are held down, each a state whose writes recompose its readers.
 */
public final class ValueCardPressState {
    public final FloatState card = StateFactory.mutableStateOf(Boolean.FALSE);
    public final FloatState ring = StateFactory.mutableStateOf(Boolean.FALSE);
}
