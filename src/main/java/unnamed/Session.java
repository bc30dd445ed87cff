package unnamed;

/** A session that work is opened in and closed with (a commercial refresh keeps the one it runs in). */
public interface Session {
}
