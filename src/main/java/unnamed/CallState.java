package unnamed;

/** The caller's state that a suspended call keeps across its resumptions (a field of its frame). */
public interface CallState {
}
