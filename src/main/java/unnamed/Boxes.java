package unnamed;

/** Boxes under the class name some screens call them by (see BoxMeasure). */
public abstract class Boxes extends BoxMeasure {
}
