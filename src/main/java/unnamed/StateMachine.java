package unnamed;

/** A suspending step machine; StateContinuation and ResumeContinuation4 are the frames of its resume. */
public interface StateMachine {
    /** Runs the machine on until it suspends or ends; a resumed frame carries the state it stopped in. */
    Object resume(BaseContinuation continuation);
}
