package unnamed;

/** Texts under the name the forecast slot card calls them (see TextBlock). */
public abstract class TextComposables extends TextBlock {
}
