/*
 * Presents a given Session as a SessionHandle: getSession returns it and isClosed reports false
 * whatever state the session is in.
 */
package unnamed;

public final class SessionWrapper implements SessionHandle {
    public final Session session;

    public SessionWrapper(Session session) {
        this.session = session;
    }

    @Override
    public final Session getSession() {
        return this.session;
    }

    @Override
    public final boolean isClosed() {
        return false;
    }
}
