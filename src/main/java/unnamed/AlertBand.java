package unnamed;

/** An alert's tier: a number from 1 to 4 (NumericBand) or a level name (NamedBand). */
public abstract class AlertBand {
}
