/*
 * A restart block for ModifierInvalidator.invalidate: invoking it with a Composer and a boxed
 * Integer reruns invalidate with the three stored arguments and flags derived from the stored
 * ones.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ComposableCallAdapter's mode 0: the restart of ModifierInvalidator.invalidate, a device section of
 * the same arguments held nowhere.
 */
public final class ComposableCallAdapterRest implements Function2 {
  public final ColumnScopeHolder firstArg;
  public final ConnectionController secondArg;
  public final SessionStatus thirdArg;
  public final int flags;

  public ComposableCallAdapterRest(ColumnScopeHolder firstArg, ConnectionController secondArg, SessionStatus thirdArg,
      int flags) {
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    // Only the stored flags feed the rerun; the Integer is cast and dropped, so a non-Integer
    // second argument throws ClassCastException.
    Composer w = (Composer) o1;
    ((Integer) o2).getClass();
    int i1 = MaskUtil.updateChangedFlags(this.flags | 1);
    ModifierInvalidator.invalidate(this.firstArg, this.secondArg, this.thirdArg, w, i1);
    return Unit.INSTANCE;
  }
}
