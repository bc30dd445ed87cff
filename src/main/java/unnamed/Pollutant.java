/*
 * Holds one pollutant row as four final fields set once by the constructor; nothing is checked or
 * derived here, so each value is stored exactly as passed.
 */
package unnamed;

/** A pollutant row of an episode: its channel, a label (else the channel's name), its status and a note. */
public final class Pollutant {
    public final String channel;
    public final String label;
    public final PollutantStatus status;
    public final String note;

    public Pollutant(String channel, String label, PollutantStatus status, String note) {
        this.channel = channel;
        this.label = label;
        this.status = status;
        this.note = note;
    }
}
