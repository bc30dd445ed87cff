package unnamed;

/** Texts under the class name some screens use (see TextBlock). */
public abstract class TextViews extends TextBlock {
}
