/*
 * Opens a user's session as a Job in a coroutine context, and closes a session by handle id.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public interface SessionStore {
    Job open(long userId, SessionOptions options, CoroutineContext scope);
    void close(long handleId, Completer completer);
}
