package unnamed;

/**
 * Whether translated or original text is shown.
 */
public enum TranslationDisplayMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED;

    TranslationDisplayMode() {}
}
