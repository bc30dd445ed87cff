package unnamed;

/** Why an animation ended (kept by AnimationResult). */
public interface AnimationReason {
}
