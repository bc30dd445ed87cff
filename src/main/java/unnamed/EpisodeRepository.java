/*
 * Exposes accounts and an EpisodeStore built over the same repository, and derives the signed-in
 * account from the auth status.
 */
package unnamed;

/** What the episode screen reads through: the account's repository, its episodes (EpisodeStore) and the signed-in account. */
public final class EpisodeRepository {
    public final AccountRepository accounts;
    public final EpisodeStore episodes;

    public EpisodeRepository(AccountRepository accounts) {
        this.accounts = accounts;
        this.episodes = new EpisodeStore(accounts);
    }

    /** The signed-in account (its id null when none is). */
    public Account account() {
        AuthStatus status = accounts.authStatus();
        // Any status other than SignedInAuth yields an Account whose id is null, never a null
        // Account.
        return new Account(status instanceof SignedInAuth ? ((SignedInAuth) status).account : null);
    }

    /** An account by its id (the e-mail it signed in with). */
    public static final class Account {
        public final String id;

        public Account(String id) {
            this.id = id;
        }
    }
}
