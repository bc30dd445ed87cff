package unnamed;

/** Base of the style value classes. */
public abstract class StyleBase {
}
