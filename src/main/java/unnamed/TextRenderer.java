package unnamed;

/** Texts under the class name the notification settings call them by (see TextBlock). */
public abstract class TextRenderer extends TextBlock {
}
