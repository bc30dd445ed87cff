package unnamed;

/** The scope a ScopedSaver saves in; no file calls a member of it. */
public interface SaveScope {
}
