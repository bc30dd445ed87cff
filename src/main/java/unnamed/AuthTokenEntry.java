/*
 * Pairs an auth token with the second its creation was recorded and its lifetime in seconds. All
 * three values are fixed at construction.
 */
package unnamed;

/**
 * A stored auth token with its creation time and lifetime, both in seconds.
 */
public final class AuthTokenEntry {
    public final String authToken;
    public final long tokenCreationSecs;
    public final long expiresInSecs;

    public AuthTokenEntry(String authToken, long tokenCreationSecs, long expiresInSecs) {
        this.authToken = authToken;
        this.tokenCreationSecs = tokenCreationSecs;
        this.expiresInSecs = expiresInSecs;
    }
}
