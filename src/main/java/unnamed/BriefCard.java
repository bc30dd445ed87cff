/*
 * Immutable value for one Today card. The full constructor sets every field once, the short
 * constructor gives the situation-only fields default values, and withHeadline copies a card under
 * a new title.
 */
package unnamed;

/**
 * A card of the Today screen: its id, title, copy and chip label, whether a tap redirects to the
 * situation, the situation's severity, where it leads (a situation, a room or a tone) and the
 * situation card it shows (its target, whose rooms and actions the card's insight lists).
 */
public final class BriefCard {
    public final String id;
    public final UiText title;
    public final UiText copy;
    public final UiText label;
    public final boolean redirect;
    public final String severity;
    public final Object link;
    public final Object target;

    public BriefCard(String id, UiText title, UiText copy, UiText label, boolean redirect, String severity, Object link, Object target) {
        this.id = id;
        this.title = title;
        this.copy = copy;
        this.label = label;
        this.redirect = redirect;
        this.severity = severity;
        this.link = link;
        this.target = target;
    }

    /** Bits 0x10, 0x20 and 0x80 of defaults leave redirect false, severity and target null. */
    public BriefCard(String id, UiText title, UiText copy, UiText label, Object link, int defaults) {
        // Here redirect is always false and severity and target are always null. Link becomes null
        // when bit 0x40 of defaults is set; for example, defaults 0x40 gives a card with no link.
        this(id, title, copy, label, false, null, (defaults & 0x40) != 0 ? null : link, null);
    }

    /** The card with its title replaced by headline. */
    public static BriefCard withHeadline(BriefCard card, UiText headline) {
        return new BriefCard(card.id, headline, card.copy, card.label, card.redirect, card.severity, card.link, card.target);
    }
}
