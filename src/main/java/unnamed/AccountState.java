/*
 * Holds the account's settings; Valid is one shared instance whose null settings mean they have
 * not loaded yet.
 */
package unnamed;

/** What the app knows of the signed-in account: its settings as the backend last gave them. */
public final class AccountState {
    /** A signed-in account whose settings are not loaded yet. */
    public static final AccountState Valid = new AccountState(null);

    public final AccountSettings settings;

    public AccountState(AccountSettings settings) {
        this.settings = settings;
    }
}
