/*
 * Immutable record of one digest or morning-plan entry: its period kind, id, label, copy text,
 * note and the situation card it points to, all set once by the constructor.
 */
package unnamed;

/** A digest or morning-plan entry of the situations, with the card it stands for. */
public final class DecisionItem {
    public final DigestPeriod kind;
    public final String id;
    public final String label;
    public final String copy;
    public final String note;
    public final SituationCard card;

    public DecisionItem(DigestPeriod kind, String id, String label, String copy, String note, SituationCard card) {
        this.kind = kind;
        this.id = id;
        this.label = label;
        this.copy = copy;
        this.note = note;
        this.card = card;
    }
}
