/*
 * Holds the three parts in public final fields that the constructor sets once; nothing here checks
 * them for null.
 */
package unnamed;

/** The room label, headline and recommendation a widget shows. */
public final class CopyTriple {
    public final TextPart label;
    public final TextPart headline;
    public final TextPart recommendation;

    public CopyTriple(TextPart label, TextPart headline, TextPart recommendation) {
        this.label = label;
        this.headline = headline;
        this.recommendation = recommendation;
    }
}
