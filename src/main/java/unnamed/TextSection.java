package unnamed;

/** Texts of the app's cards, under the name some screens call them by. */
public final class TextSection {
    private TextSection() {
    }

    /** A card's eyebrow (LayoutNodes.EyebrowLabel) in color. */
    public static void renderMessage(String text, long color, Composer composer, int changed, int defaults) {
        LayoutNodes.EyebrowLabel(text, color, composer, changed, defaults);
    }
}
