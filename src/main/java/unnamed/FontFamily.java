package unnamed;

/** A font family of text. */
public abstract class FontFamily {
}
