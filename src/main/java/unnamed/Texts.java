package unnamed;

/** Texts under the class name some screens call them by (see TextBlock). */
public abstract class Texts extends TextBlock {
}
