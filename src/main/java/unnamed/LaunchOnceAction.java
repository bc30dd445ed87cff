/*
 * Callable2 whose call sets isRunning, clears pendingState and launches a LaunchOnceBody on scope
 * with every stored value and both states. isRunning stays true until it is cleared elsewhere; the
 * body is handed that state.
 */
package unnamed;

/**
 * Launches the body once; does nothing while a launch is still running.
 */
public final class LaunchOnceAction implements Callable2 {

  public final StateProvider2 scope;
  public final BooleanState isRunning;
  public final BooleanState pendingState;
  public final AccountRepository owner;
  public final int requestCode;
  public final RoomCategory flow;
  public final RoomType collector;
  public final Callable2 onDone;

  public LaunchOnceAction(StateProvider2 scope, BooleanState isRunning,
                          BooleanState pendingState, AccountRepository owner, int requestCode,
                          RoomCategory flow, RoomType collector, Callable2 onDone) {
    this.scope = scope;
    this.isRunning = isRunning;
    this.pendingState = pendingState;
    this.owner = owner;
    this.requestCode = requestCode;
    this.flow = flow;
    this.collector = collector;
    this.onDone = onDone;
  }

  @Override
  public final Object call() {
    // An already-true flag stops the call before pendingState is touched.
    if ((Boolean) isRunning.getValue()) {
      return Unit.INSTANCE;
    }
    // The flag is set before the launch, so repeat calls made while the body is pending return at
    // once.
    isRunning.setValue(Boolean.TRUE);
    pendingState.setValue(null);
    LaunchOnceBody tr;
    AccountRepository dr = owner;
    int requestCode = this.requestCode;
    int flags = 3;
    RoomCategory sp = flow;
    RoomType pVar = collector;
    Callable2 j1 = onDone;
    tr = new LaunchOnceBody(dr, requestCode, sp, pVar, j1, pendingState, isRunning, null);
    Coroutines.launch(scope, null, null, tr, flags);
    return Unit.INSTANCE;
  }
}
