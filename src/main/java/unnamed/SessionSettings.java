package unnamed;

/** A session's settings, as SessionComponents holds them; no file calls a member of them. */
public interface SessionSettings {
}
