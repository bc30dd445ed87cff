package unnamed;

/**
 * A text that is resolved in the current locale.
 */
public interface Localizable {
}
