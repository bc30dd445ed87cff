package unnamed;

/** A piece of widget text: literal, or a string resource with its format arguments. */
public interface TextPart {
}
