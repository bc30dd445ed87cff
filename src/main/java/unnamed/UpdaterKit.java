package unnamed;

/** Node updates as some screens call them (see NodeUpdater and ComposeRuntimeHelper). */
public abstract class UpdaterKit extends Updaters {
}
