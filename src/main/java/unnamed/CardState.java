/*
 * An immutable holder for one packed long, set once at construction.
 */
package unnamed;

/** A card's state as its content reads it: c is the card's colour (packed). */
public final class CardState {
    public final long c;

    public CardState(long c) {
        this.c = c;
    }
}
