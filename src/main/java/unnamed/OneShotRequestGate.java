/*
 * A single-slot gate: tryClaim succeeds only while the slot is empty and then marks it taken, and
 * release empties it again and returns BorderStyle.a.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OneShotRequestGate extends SlotBase {
    public final AtomicReference pendingRequest = new AtomicReference<>(null);

    public OneShotRequestGate() {
    }

    @Override
    public final boolean tryClaim(SlotOwner request) {
        AtomicReference pendingRequest = this.pendingRequest;
        if (pendingRequest.get() != null) {
            return false;
        }
        // The slot holds the Coroutines.t marker, not the request passed in.
        pendingRequest.set(Coroutines.t);
        return true;
    }

    @Override
    public final ContinuationRef[] release(SlotOwner owner) {
        pendingRequest.set(null);
        return BorderStyle.a;
    }
}
