package unnamed;

/** The state an animation ended in (kept by AnimationResult). */
public interface AnimationEndState {
}
