/*
 * Two suspending operations as Java sees them: each takes its Continuation as the last argument
 * and returns a plain Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Suspending look-ups by id; the last argument of each is the continuation. */
public interface NoOpLookup {
    Object resolveNoOp(String id, WhatsNewDismissTracker dismissTracker, Continuation faqId);

    Object createNoOp(String id, String value, Continuation listener);
}
