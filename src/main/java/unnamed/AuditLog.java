package unnamed;

/** A session's audit log, as SessionComponents holds it; no file calls a member of it. */
public interface AuditLog {
}
