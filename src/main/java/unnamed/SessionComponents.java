/*
 * Immutable holder that groups a session Job with its settings, cache and audit log, storing each
 * as passed without checks.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class SessionComponents {
    public final Job session;
    public final SessionSettings settings;
    public final SessionCache cache;
    public final AuditLog audit;

    public SessionComponents(Job session, SessionSettings settings, SessionCache cache, AuditLog audit) {
        this.session = session;
        this.settings = settings;
        this.cache = cache;
        this.audit = audit;
    }
}
