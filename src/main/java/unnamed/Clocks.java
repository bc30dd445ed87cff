package unnamed;

/** The composition's time source (TimeLocals) under the name the episode screen gives it. */
public abstract class Clocks extends TimeLocals {
}
