package unnamed;

/**
 * Plain holder bundling one session's handle, settings, cache and audit log.
 */
public final class SessionComponents {
    public final SessionHandle session;
    public final SessionSettings settings;
    public final SessionCache cache;
    public final AuditLog audit;

    public SessionComponents(SessionHandle session, SessionSettings settings, SessionCache cache, AuditLog audit) {
        this.session = session;
        this.settings = settings;
        this.cache = cache;
        this.audit = audit;
    }
}
