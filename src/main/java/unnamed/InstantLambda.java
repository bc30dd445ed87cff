/*
 * Each time call runs, builds a fresh mutable state for the selected hour from the model and the
 * instant captured at construction.
 */
package unnamed;

import java.time.Instant;

/** Kind 10: the forecast panel's selected hour as it starts: a state of the epoch second of the period nearest now (null without one). */
public final class InstantLambda implements ClickAction {
    public final int kind;
    public final AirWindowForecastModel model;
    public final Instant now;

    public InstantLambda(int kind, AirWindowForecastModel model, Instant now) {
        this.kind = kind;
        this.model = model;
        this.now = now;
    }

    @Override
    public Object call() {
        // A null now skips the model entirely; otherwise getEpochSecond keeps only the whole
        // seconds of the closest period.
        Instant closest = now == null ? null : model.getClosestPeriod(now);
        return StateFactory.mutableStateOf(closest == null ? null : Long.valueOf(closest.getEpochSecond()));
    }
}
