/*
 * Pairs a UiText with a dimmed flag in an immutable holder whose two fields only the constructor
 * sets.
 */
package unnamed;

/** The hero's status text, dimmed when it tells of missing or stale data. */
public final class StatusLine {
    public final UiText text;
    public final boolean dimmed;

    public StatusLine(UiText text, boolean dimmed) {
        this.text = text;
        this.dimmed = dimmed;
    }
}
