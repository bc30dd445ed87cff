package unnamed;

/** The value on which ValueTransformAdapter's variant 1 runs its callback; no file calls a member of it. */
public interface DisposeSignal {
}
