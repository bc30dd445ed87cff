package unnamed;

/**
 * The colours an indicator draws with.
 */
public interface IndicatorColors {
}
