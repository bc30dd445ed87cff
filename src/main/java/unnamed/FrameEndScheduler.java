package unnamed;

/**
 * A scheduler of frame-end callbacks that a composition view is given (FrameEndReference, which
 * refers to its owner's FrameScheduler.scheduleFrameEndCallback).
 */
public interface FrameEndScheduler {
}
