package unnamed;

/**
 * Opens a session for a user and closes one by handle id.
 */
public interface SessionStore {
    SessionHandle open(long userId, SessionOptions options, CoroutineFailure scope);
    void close(long handleId, Completer completer);
}
