package unnamed;

/** What the app knows of the signed-in account: its settings as the backend last gave them. */
public final class AccountState {
    public final AccountSettings settings;

    public AccountState(AccountSettings settings) {
        this.settings = settings;
    }
}
