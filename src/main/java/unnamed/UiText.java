package unnamed;

/** A text of the Today screen: literal, or a string resource with its arguments. */
public interface UiText extends TextPart {
}
