package unnamed;

/** How a text field shows its value (masked, formatted). */
public interface TextTransformation {
}
