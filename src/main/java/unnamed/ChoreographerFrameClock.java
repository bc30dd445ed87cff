/*
 * Pairs a Choreographer with the dispatcher it belongs to. Both references are fixed at
 * construction, and nothing here posts frame callbacks.
 */
package unnamed;

import android.view.Choreographer;

/** The frame clock of a ChoreographerDispatcher: its frames come from the choreographer. */
public final class ChoreographerFrameClock {
    public final Choreographer choreographer;
    public final ChoreographerDispatcher dispatcher;

    public ChoreographerFrameClock(Choreographer choreographer, ChoreographerDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }
}
