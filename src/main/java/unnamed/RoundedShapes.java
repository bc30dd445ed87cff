package unnamed;

/** Rounded shapes under the class name some screens call them by (see DimensionFactory). */
public abstract class RoundedShapes extends DimensionFactory {
}
