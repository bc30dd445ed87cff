package unnamed;

/** The options a {@link SessionStore} opens a session with. */
public interface SessionOptions {
}
