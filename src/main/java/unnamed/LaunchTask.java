/*
 * A Callable2 whose call chooses one of three launches from the mode fixed at construction, then
 * returns Unit. The three-argument constructor fixes the mode at 2, and the four-argument one
 * accepts any mode.
 */
package unnamed;

public final class LaunchTask implements Callable2 {

	public final int state;
    public final AccountRepository source;
    public final StateProvider2 scope;
    public final BooleanState context;

    public LaunchTask(StateProvider2 stateProvider2, AccountRepository accountRepository, BooleanState booleanState) {
        this.state = 2;
        this.scope = stateProvider2;
        this.source = accountRepository;
        this.context = booleanState;
    }

    public LaunchTask(AccountRepository accountRepository, StateProvider2 stateProvider2, BooleanState booleanState, int mode) {
        this.state = mode;
        this.source = accountRepository;
        this.scope = stateProvider2;
        this.context = booleanState;
    }

    @Override
    public final Object call() {
        // Modes 0 and 1 run an AccountAction through BorderStyle.launchGuarded with the boolean
        // state, and differ only in the action's last argument, 4 or 5. Any other mode, including
        // the default 2, launches a CoroutineLambda directly on the scope.
        int mode = this.state;
        Object unit = Unit.INSTANCE;
        BooleanState booleanState = this.context;
        StateProvider2 stateProvider2 = this.scope;
        AccountRepository accountRepository = this.source;
        switch (mode) {
            case 0:
                BorderStyle.launchGuarded(stateProvider2, booleanState, new AccountAction(accountRepository, null, 4));
                return unit;
            case 1:
                BorderStyle.launchGuarded(stateProvider2, booleanState, new AccountAction(accountRepository, null, 5));
                return unit;
            default:
                {
                    Coroutines.launch(stateProvider2, null, null, new CoroutineLambda(accountRepository, booleanState, null, 27), 3);
                    return unit;
                }
        }
    }
}
