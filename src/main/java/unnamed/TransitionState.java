/*
 * Records one transition: fixed inputs in final fields, observable value and active states from
 * StateFactory, and mutable timing plus UI buffer.
 */
package unnamed;

public final class TransitionState {
    public final CallbackPair route;
    public final Object payload;
    public final long sequenceNumber;
    public final Callable2 source;
    public long startTime;
    public final FloatState valueState;
    public FloatBuffer currentUi;
    public long endTime;
    public final FloatState activeState;

    public TransitionState(Object start, CallbackPair route, FloatBuffer startUi, long startTime, Object payload, long sequenceNumber, Callable2 source) {
        this.route = route;
        this.payload = payload;
        this.sequenceNumber = sequenceNumber;
        this.source = source;
        this.valueState = StateFactory.mutableStateOf(start);
        this.currentUi = startUi.copy();
        this.startTime = startTime;
        // Long.MIN_VALUE marks the end time as not yet set.
        this.endTime = Long.MIN_VALUE;
        // Starts as active (TRUE).
        this.activeState = StateFactory.mutableStateOf(Boolean.TRUE);
    }
}
